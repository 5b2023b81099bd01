package com.veldavan.cmglradiossp.model;

public class SpecialPosts extends Post {
    /**
     * Returns the content field declared in Post, which Gson fills from the JSON "content" object.
     */
    @Override
    public Content getContent () {
        return super.getContent ();
    }

    public class Content {
        private String rendered;
        public String getRendered () {
            return rendered;
        }
    }
}
