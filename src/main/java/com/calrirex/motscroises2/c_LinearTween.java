package com.calrirex.motscroises2;

//-----------------------------------------------------
// Math behind the tweens
//
// t: current time
// b: start value
// c: change in value
// d: duration
//-----------------------------------------------------
class c_LinearTween implements c_Tweener {

public final c_LinearTween m_LinearTween_new() {

return this;
}

@Override
public final float p_Do(float t, float b, float c, float d) {
// Linear: t=250, b=10, c=100, d=1000 gives 35. d=0 yields infinity or NaN, not an exception.
return c*t/d+b;
}
}
