package com.velvedor.appsix.FixturesModelCrick;

/**
 * A filter of the fixtures feed; no screen reads its fields.
 */
public class FilterDesc {
}
