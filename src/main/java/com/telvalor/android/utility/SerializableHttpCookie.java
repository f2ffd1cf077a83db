/*
 * Copies every field of an HttpCookie into final fields when constructed, and builds a fresh
 * HttpCookie from them in toHttpCookie. This lets cookies be written with ObjectOutputStream and
 * read back.
 */
package com.telvalor.android.utility;

import java.io.Serializable;
import java.net.HttpCookie;

/**
 * The fields of an {@link HttpCookie} in a form Java serialization can write, since HttpCookie
 * itself is not Serializable.
 */
public class SerializableHttpCookie implements Serializable {
    /**
     * The version is fixed at 1, so saved cookies still read back after compatible changes.
     * Changing a field's type or meaning needs a new value.
     */
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;
    private final String comment;
    private final String commentUrl;
    private final boolean discard;
    private final String domain;
    private final long maxAge;
    private final String path;
    private final String portList;
    private final boolean secure;
    private final boolean httpOnly;
    private final int version;

    public SerializableHttpCookie(final HttpCookie cookie) {
        this.name = cookie.getName();
        this.value = cookie.getValue();
        this.comment = cookie.getComment();
        this.commentUrl = cookie.getCommentURL();
        this.discard = cookie.getDiscard();
        this.domain = cookie.getDomain();
        this.maxAge = cookie.getMaxAge();
        this.path = cookie.getPath();
        this.portList = cookie.getPortlist();
        this.secure = cookie.getSecure();
        this.httpOnly = cookie.isHttpOnly();
        this.version = cookie.getVersion();
    }

    /**
     * The max age restarts from the moment of this call, since HttpCookie counts it from creation.
     */
    public HttpCookie toHttpCookie() {
        final HttpCookie cookie = new HttpCookie(name, value);
        cookie.setComment(comment);
        cookie.setCommentURL(commentUrl);
        cookie.setDiscard(discard);
        cookie.setDomain(domain);
        // For example, a cookie saved with maxAge 3600 and read back an hour later lives another
        // full hour. A value of -1 stays -1, meaning the cookie ends with the session, and 0 makes
        // the cookie count as already expired.
        cookie.setMaxAge(maxAge);
        cookie.setPath(path);
        cookie.setPortlist(portList);
        cookie.setSecure(secure);
        cookie.setHttpOnly(httpOnly);
        cookie.setVersion(version);
        return cookie;
    }
}
