package com.velvedor.appsix.NewsModel;

/**
 * The image of a story; no screen reads its fields.
 */
public class Img {
}
