/*
 * Post subtype that also carries an excerpt, available as raw HTML or as plain text.
 */
package com.veldavan.cmglradiossp.model;

import android.text.Html;

public class PostPodcast extends Post{

    public Excerpt getExcerpt () {
        return excerpt;
    }

    private Excerpt excerpt;

    public class Excerpt {
        private String rendered;

        public String getRendered () {
            return rendered;
        }

        public String getRenderedText () {
            if (rendered == null) return "";

            // Strips tags and decodes entities, then trims whitespace such as trailing newlines
            // left by paragraphs.
            return Html.fromHtml(rendered, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        }
    }
}
