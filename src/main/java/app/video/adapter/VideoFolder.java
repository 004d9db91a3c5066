/*
 * Groups videos under a folder id and name; equality compares ids only, and the count, last_date
 * and thumbnail constructor arguments are discarded.
 */
package app.video.adapter;

import java.util.ArrayList;

public class VideoFolder {
    public int id;
    public String name;
    public ArrayList<Video> videos;

    @Override
    public boolean equals(Object obj) {
        return this.id == ((VideoFolder) obj).id;
    }

    public VideoFolder(int id, String name, int count, String last_date, String thumbnail, ArrayList<Video> videos) {
        this.id = id;
        this.name = name;
        this.videos = videos;
    }
}
