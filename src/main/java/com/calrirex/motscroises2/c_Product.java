package com.calrirex.motscroises2;

/**
 * A product of the store. No member of it is read.
 */
class c_Product {
}
