package com.facebook.ads;

/** Stand-in for the Facebook Audience Network's Ad: a marker for anything that shows ads. */
public interface Ad {
}
