package com.velvedor.appsix.FixturesModelCrick;

/**
 * A country of the fixtures feed; no screen reads its fields.
 */
public class Country {
}
