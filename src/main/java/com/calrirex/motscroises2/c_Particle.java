package com.calrirex.motscroises2;

/**
 * Only c_ICollection9 names it; nothing creates one.
 */
class c_Particle {
}
