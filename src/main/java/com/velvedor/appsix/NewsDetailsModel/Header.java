package com.velvedor.appsix.NewsDetailsModel;

/**
 * Header of a full story; no screen reads its fields.
 */
public class Header {
}
