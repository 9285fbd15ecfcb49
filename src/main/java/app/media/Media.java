/*
 * Plain record of one media item read from storage. It carries identifiers, size, duration and
 * timestamps, and provides a comparator that orders items by updateDate.
 */
package app.media;

import android.net.Uri;

import com.tools.screenshot.model.MediaType;


import java.util.Collections;
import java.util.Comparator;

public class Media {

    public MediaType mediaType;
    public Uri uri;
    public String name;
    public long id;
    public long sizeBytes;
    public long durationMillis;
    public long createDate;
    public long updateDate;

    /**
     * Reversing ascending updateDate puts larger values first. Example: items with 200 and 100
     * sort as 200, then 100.
     */
    public static Comparator<Media> NEWEST_FIRST = Collections.reverseOrder(
            Comparator.comparingLong(UpdateDateExtractor.INSTANCE)
    );

    @Override
    public String toString() {
        return "Media{" +
                "mediaType=" + mediaType +
                ", uri=" + uri +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", sizeBytes=" + sizeBytes +
                ", durationMillis=" + durationMillis +
                ", createDate=" + createDate +
                ", updateDate=" + updateDate +
                '}';
    }
}
