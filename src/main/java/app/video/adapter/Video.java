package app.video.adapter;

public class Video {
    public int id;
    public String mimeType;
    public String dateAdded;
    public String folderName;
    public String path;
    public int size;
    public String title;

    /**
     * Only id, title, path, mime type, date added and folder name are stored, plus size. name,
     * type, width, height, orientation, artist, album and the long size are dropped.
     */
    public Video(int id, String name, int type, String title, String path, int duration, String mime_type, String date_added, String folder_name, String width, String height, String orientation, String artist, String album, long size) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.size = duration;
        this.mimeType = mime_type;
        this.dateAdded = date_added;
        this.folderName = folder_name;
    }

    /**
     * Equality is by id alone. A non-Video argument throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (this.id == ((Video) obj).id) {
            return true;
        }
        return false;
    }
}
