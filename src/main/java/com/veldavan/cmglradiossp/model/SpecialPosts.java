package com.veldavan.cmglradiossp.model;

public class SpecialPosts extends Post {
    /**
     * Returns this subclass's own content field, which shadows the private one declared in Post.
     */
    @Override
    public Content getContent () {
        return content;
    }

    private Content content;
    public class Content {
        private String rendered;
        public String getRendered () {
            return rendered;
        }
    }
}
