/*
 * Gson model of a post: id, title, link, date, sticky flag, content and featured media id, plus a
 * featuredImageUrl with its own setter. getTimeAgo turns the date into a relative Spanish phrase,
 * and getSimpleDate cuts out its day part.
 */
package com.veldavan.cmglradiossp.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Post {
    @SerializedName ("featured_media")
    private int featuredMedia;
    @SerializedName ("date")
    private String date;

    @SerializedName ("sticky")
    private boolean sticky;
    private String featuredImageUrl;

    public void setDate (String date) {
        this.date = date;
    }
    public String getDate () {
        return date;
    }

    public boolean isSticky () {
        return sticky;
    }

    public SpecialPosts.Content getContent () {
        return content;
    }

    /**
     * Typed as SpecialPosts.Content, so getContent here and the override in SpecialPosts return
     * the same object.
     */
    private SpecialPosts.Content content;
    private String id;

    private Title title;

    private String link;

    public int getFeaturedMedia () {
        return featuredMedia;
    }
    public String getId () {
        return id;
    }
    public Title getTitle () {
        return title;
    }
    public String getLink () {
        return link;
    }

    public void setTitle (Title title) {
        this.title = title;
    }

    public class Title {
        private String rendered;

        public String getRendered () {
            return rendered;
        }
    }

    public class Content {
        private String rendered;
        public String getRendered () {
            return rendered;
        }
    }

    public String getFeaturedImageUrl () {
        return featuredImageUrl;
    }

    public void setFeaturedImageUrl (String featuredImageUrl) {
        this.featuredImageUrl = featuredImageUrl;
    }

    public String getTimeAgo () {
        return getTimeDifference (date);
    }

    private Date parseDateString (String dateString) {
        if (dateString == null || dateString.isEmpty ()) {
            return null;
        }

        // The pattern carries no zone, so the text is read in the device's default time zone.
        // SimpleDateFormat instances are not thread-safe, so creating one per call keeps calls
        // independent.
        SimpleDateFormat inputFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault ());
        try {
            return inputFormat.parse (dateString);
        } catch (ParseException e) {
            e.printStackTrace ();
            return null;
        }
    }

    /**
     * Floor-divides at each unit and reports only the largest non-zero one. For example, 90
     * minutes gives 1 hour and 0 days, so "Hace 1 hora", and 50 hours gives "Hace 2 días". A
     * future date yields negative values and falls through to "Ahora mismo". An empty or
     * unparseable date yields an empty string.
     */
    private String getTimeDifference (String dateString) {
        Date pastDate = parseDateString (dateString);
        if (pastDate == null) return "";

        Date now = new Date ();
        long diffInMillis = now.getTime () - pastDate.getTime ();

        long diffInSeconds = diffInMillis / 1000;
        long diffInMinutes = diffInSeconds / 60;
        long diffInHours = diffInMinutes / 60;
        long diffInDays = diffInHours / 24;

        if (diffInDays > 0) {
            return "Hace " + diffInDays + " día" + (diffInDays > 1 ? "s" : "");
        } else if (diffInHours > 0) {
            return "Hace " + diffInHours + " hora" + (diffInHours > 1 ? "s" : "");
        } else if (diffInMinutes > 0) {
            return "Hace " + diffInMinutes + " minuto" + (diffInMinutes > 1 ? "s" : "");
        } else {
            return "Ahora mismo";
        }
    }

    public String getSimpleDate () {
        // Ensure date is not null and has at least 10 characters
        if (date != null && date.length () >= 10) {
            // Extract only the date part (YYYY-MM-DD)
            return date.substring (0, 10);
        }
        return "";
    }

}
