// Stand-in for Glide's RequestManager (reached as Glide.with(..)): load(path) and load(resId).
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String path) {
        return new RequestBuilder(path, 0);
    }

    public RequestBuilder load(int resId) {
        return new RequestBuilder(null, resId);
    }
}
