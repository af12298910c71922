package com.velvedor.appsix.NewsDetailsModel;

/**
 * Deep link of a full story; no screen reads its fields.
 */
public class DeepLink {
}
