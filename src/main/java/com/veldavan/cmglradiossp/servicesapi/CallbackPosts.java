/*
 * Receives either the loaded list of items or the failure that stopped loading it.
 */
package com.veldavan.cmglradiossp.servicesapi;

import java.util.List;

public interface CallbackPosts<T> {
    void onPostsLoaded(List<T> posts);
    void onError(Throwable t);
}
