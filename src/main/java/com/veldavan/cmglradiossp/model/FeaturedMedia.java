/*
 * Gson model of a media item: its id, its guid text, a direct source URL and a nested set of
 * resized image variants, each with its own source URL.
 */
package com.veldavan.cmglradiossp.model;

import com.google.gson.annotations.SerializedName;

public class FeaturedMedia {
    private int id;
    private Guid guid;

    @SerializedName ("source_url")
    private String sourceUrl;

    /**
     * Named to match the JSON key directly, since it has no SerializedName.
     */
    private MediaDetails media_details;

    public int getId () {
        return id;
    }

    public Guid getGuid () {
        return guid;
    }

    public String getSourceUrl () {
        return sourceUrl;
    }

    public MediaDetails getMediaDetails () {
        return media_details;
    }

    public static class MediaDetails {
        private Sizes sizes;

        public Sizes getSizes () {
            return sizes;
        }

        /**
         * Any size that is missing from the JSON stays null, so callers must check the chosen Size
         * before reading its URL.
         */
        public static class Sizes {
            private Size full;
            private Size medium;

            private Size podcast;
            private Size thumbnail;

            public Size getFull () {
                return full;
            }

            public Size getMedium () {
                return medium;
            }
            public Size getThumbnail () {
                return thumbnail;
            }
            public Size getPodcast () {
                return podcast;
            }

            public static class Size {
                @SerializedName ("source_url")
                private String sourceUrl;

                public String getSourceUrl () {
                    return sourceUrl;
                }
            }
        }
    }

    public static class Guid {
        private String rendered;

        public String getRendered () {
            return rendered;
        }
    }
}
