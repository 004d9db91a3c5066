package app.video.adapter;

public class Video {
    public int id;
    public String mimeType;
    public String dateAdded;
    public String thumbnailPath;
    public String bucketName;
    public int bucketId;
    public String filePath;

    /**
     * Only id, the file path, the bucket name and id, mime type, date added and thumbnail path are
     * stored. title, duration, resolution, the date, size and time texts and the file size are
     * dropped.
     */
    public Video(int id, String title, int duration, String filePath, String bucketName, int bucketId, String mime_type, String date_added, String thumbnailPath, String resolution, String dateText, String sizeText, String dayOfWeek, String timeText, long fileSize) {
        this.id = id;
        this.filePath = filePath;
        this.bucketName = bucketName;
        this.bucketId = bucketId;
        this.mimeType = mime_type;
        this.dateAdded = date_added;
        this.thumbnailPath = thumbnailPath;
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
