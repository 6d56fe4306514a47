package com.calrirex.motscroises2;

/**
 * Stand-in for Monkey's HttpRequest (outside code). Only c_ICollection5 names it and nothing calls a
 * member, so it is empty.
 */
class c_HttpRequest {
}
