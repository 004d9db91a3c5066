package app.model;

/**
 * The media of an Instagram post, as its JSON names it (graphql.shortcode_media).
 */
public class InstagramItem {
    public boolean is_video;
    public String video_url;
    public String display_url;
}
