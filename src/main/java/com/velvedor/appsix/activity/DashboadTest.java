/*
 * Activity that only inflates the activity_first_ever layout, with no toolbar, data loading or
 * listeners of its own.
 */
package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velvedor.appsix.R;

public class DashboadTest extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_ever);
    }
}
