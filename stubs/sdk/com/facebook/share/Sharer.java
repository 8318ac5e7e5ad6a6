/*
 * Stand-in for Facebook's com.facebook.share.Sharer: the result of a share, with its post id.
 */
package com.facebook.share;

public interface Sharer {
    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
