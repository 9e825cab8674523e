package com.bykv.vk.openvk.preload.geckox.model;

/**
 * The update server's reply: a status code and, for status 0, its data.
 */
public class Response<T> {
    public int status;
    public T data;
}
