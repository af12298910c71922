/*
 * Shows one full news story. Picasso loads the image from the imageurl extra at once, while
 * loadstory() fetches the headline and body from the root-one server using the news_id extra. The
 * body's paragraphs are joined with blank lines into one text view. Unlike the list screens it has
 * no pull to refresh and loads only once, from onCreate.
 */
package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.velvedor.appsix.NewsDetailsModel.NewsDetailsModels;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.font.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One news story, given by the "news_id" extra, with the image of the "imageurl" extra.
 */
public class NewsDetails extends AppCompatActivity {
    private SharedPref sharedPref;
    private String newsId;
    private TextView title, storyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before loadstory() runs at the end of onCreate, which reads the server
        // address from it.
        sharedPref = new SharedPref(this);
        setContentView(R.layout.activity_news_details);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.news);

        // The screen must be started with extras; getExtras() is null otherwise.
        newsId = getIntent().getExtras().getString("news_id");
        String imageUrl = getIntent().getExtras().getString("imageurl");
        title = findViewById(R.id.title);
        storyText = findViewById(R.id.story_text);
        // An empty or missing image address leaves the image view as laid out, with no Picasso
        // request.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(this).load(imageUrl).into((ImageView) findViewById(R.id.image));
        }
        loadstory();
    }

    private void loadstory() {
        // Asynchronous Retrofit call; on Android its callbacks run on the main thread, which is
        // why they can set views directly.
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getNewsDetails(newsId).enqueue(new Callback<NewsDetailsModels>() {
            @Override
            public void onResponse(Call<NewsDetailsModels> call, Response<NewsDetailsModels> response) {
                if (response.isSuccessful() && response.body() != null) {
                    NewsDetailsModels story = response.body();
                    title.setText(story.getHline());
                    // A null paragraph list leaves the body text as laid out, while the headline
                    // is still set.
                    if (story.getStory() != null) {
                        // Joins paragraphs with a blank line: ["A", "B"] becomes "A\n\nB".
                        storyText.setText(TextUtils.join("\n\n", story.getStory()));
                    }
                } else {
                    // Any failure only shows a toast; the screen stays open with empty text and
                    // there is no retry.
                    Toast.makeText(NewsDetails.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<NewsDetailsModels> call, Throwable t) {
                Toast.makeText(NewsDetails.this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
