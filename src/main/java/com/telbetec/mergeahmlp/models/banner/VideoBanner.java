package com.telbetec.mergeahmlp.models.banner;

/**
 * Element type of Data's video_banner list. Nothing reads its fields.
 */
public class VideoBanner {
}
