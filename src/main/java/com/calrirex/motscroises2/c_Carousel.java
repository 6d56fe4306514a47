/*
 * Provides a one-axis scrolling strip of tiles that is driven by touch input read on each frame.
 * p_addTile lays tiles end to end inside an inner scroll layer, and each addition recomputes the
 * range of offsets that layer may take. p_setScrollPosition clamps an offset into that range and
 * refreshes the optional arrow sprites. p_receiveInput follows one touch from press to release. A
 * drag past the director's scroll threshold moves the layer directly, a fast release hands the
 * layer to a reusable friction action that glides it to rest, and a release with no drag reports
 * the tile under the finger to the callback along with the carousel's id.
 */
package com.calrirex.motscroises2;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
    boolean m_isVertical = false;
    int m_id = 0;
    c_ICarouselCallback m_callback = null;
    c_Node2d m_scrollLayer = null;
    c_AccelerateAction m_friction = null;
    float m_speedThreshold = 0.0f;
    c_ArrayList4 m_tiles = new c_ArrayList4().m_ArrayList_new();
    /**
     * Extra room allowed past both ends of the strip. Nothing in this class changes it from 0.
     */
    float m_scrollLimitExtension = 0.0f;
    /**
     * Largest offset the layer may take, which is the start position with the first tile at the
     * edge.
     */
    float m_forwardScrollLimit = 0.0f;
    /**
     * Smallest offset the layer may take, reached with the last tile at the far edge. It is never
     * above m_forwardScrollLimit.
     */
    float m_backScrollLimit = 0.0f;
    c_Sprite m_backArrow = null;
    c_Sprite m_forwardArrow = null;
    boolean m_enabled = true;
    boolean m_hadTouch = false;
    /**
     * m_down* hold the press point and time. m_last* and m_prev* hold the two newest drag samples,
     * which are used to measure the speed at release.
     */
    float m_downX = 0.0f;
    float m_downY = 0.0f;
    int m_downMs = 0;
    float m_lastDownX = 0.0f;
    float m_lastDownY = 0.0f;
    float m_prevDownX = 0.0f;
    float m_prevDownY = 0.0f;
    int m_lastDownMs = 0;
    int m_prevDownMs = 0;
    boolean m_moveDetected = false;
    /**
     * Layer offset captured at press. Drag offsets are added to this value.
     */
    float m_scrollLayerPos = 0.0f;
    /**
     * Seconds a glide takes to slow from its start speed to zero.
     */
    float m_slowdownTime = 1.5f;

    c_Carousel() {
    }

    public final c_Carousel m_Carousel_new(int t_id, c_ICarouselCallback t_callback, float t_carouselWidth, float t_carouselHeight, boolean t_isVertical) {
        super.m_Node2d_new();
        this.m_isVertical = t_isVertical;
        this.m_id = t_id;
        this.m_callback = t_callback;
        p_setSize(t_carouselWidth, t_carouselHeight, true, true);
        this.m_scrollLayer = new c_Node2d().m_Node2d_new();
        // The 1x1 layer is anchored top-left at the origin, so its x or y is exactly the scroll
        // offset.
        this.m_scrollLayer.p_setSize(1.0f, 1.0f, true, true);
        this.m_scrollLayer.p_setAnchorPoint(0.0f, 0.0f);
        this.m_scrollLayer.p_setPosition(0.0f, 0.0f);
        p_addChild(this.m_scrollLayer);
        // Starts with zero acceleration and is set up again on each fling. Passing this makes
        // p_onActionComplete run when the glide ends.
        this.m_friction = new c_AccelerateAction().m_AccelerateAction_new(0.0f, 0.0f, this);
        // A flick must move faster than 5% of the screen diagonal per second to keep scrolling
        this.m_speedThreshold = ((float) Math.sqrt((bb_app.g_DeviceHeight() * bb_app.g_DeviceHeight()) + (bb_app.g_DeviceWidth() * bb_app.g_DeviceWidth()))) * 0.05f;
        return this;
    }

    /**
     * Leaves the callback, layer and friction null, and the other methods dereference all of
     * these.
     */
    public final c_Carousel m_Carousel_new2() {
        super.m_Node2d_new();
        return this;
    }

    /**
     * Example: a height of 800 with 5 tiles of 200 and no extension gives a back limit of 800-1000
     * = -200, so offsets run from -200 to 0.
     */
    public final void p_updateScrollLimits(float t_tileSize) {
        this.m_forwardScrollLimit = this.m_scrollLimitExtension;
        if (this.m_isVertical) {
            this.m_backScrollLimit = (p_height() - (this.m_tiles.p_Size() * t_tileSize)) - this.m_scrollLimitExtension;
        } else {
            this.m_backScrollLimit = (p_width() - (this.m_tiles.p_Size() * t_tileSize)) - this.m_scrollLimitExtension;
        }
        // When the tiles fit, for example 3 tiles of 200 in 800, the raw back limit of 200 is
        // raised above forward, so it is pulled down to 0 and the strip cannot scroll.
        if (this.m_backScrollLimit > this.m_forwardScrollLimit) {
            this.m_backScrollLimit = this.m_forwardScrollLimit;
        }
    }

    /**
     * Places the tile at index times its own size, which lines tiles up only if all are the same
     * size. The limits are updated after the add so the count includes the new tile.
     */
    public final void p_addTile(c_Node2d t_tile) {
        t_tile.p_setAnchorPoint(0.0f, 0.0f);
        if (this.m_isVertical) {
            t_tile.p_setPosition(0.0f, this.m_tiles.p_Size() * t_tile.p_height());
        } else {
            t_tile.p_setPosition(this.m_tiles.p_Size() * t_tile.p_width(), 0.0f);
        }
        this.m_tiles.p_Add2(t_tile);
        this.m_scrollLayer.p_addChild(t_tile);
        if (this.m_isVertical) {
            p_updateScrollLimits(t_tile.p_height());
        } else {
            p_updateScrollLimits(t_tile.p_width());
        }
    }

    public final float p_getScrollPosition() {
        return this.m_isVertical ? this.m_scrollLayer.p_y() : this.m_scrollLayer.p_x();
    }

    /**
     * The back arrow shows once the layer has moved off its start. The forward arrow shows while
     * more strip lies beyond the far edge.
     */
    public final void p_setArrowVisibility(float t_pos) {
        if (this.m_backArrow != null) {
            this.m_backArrow.p_visible2(t_pos < this.m_forwardScrollLimit);
        }
        if (this.m_forwardArrow != null) {
            this.m_forwardArrow.p_visible2(t_pos > this.m_backScrollLimit);
        }
    }

    public final void p_setScrollPosition(float t_scrollPosition) {
        float t_clamped = bb_math.g_Clamp2(t_scrollPosition, this.m_backScrollLimit, this.m_forwardScrollLimit);
        if (this.m_isVertical) {
            this.m_scrollLayer.p_setPosition(this.m_scrollLayer.p_x(), t_clamped);
        } else {
            this.m_scrollLayer.p_setPosition(t_clamped, this.m_scrollLayer.p_y());
        }
        p_setArrowVisibility(t_clamped);
    }

    public final void p_returnTileTap(c_Node2d t_tile, float t_touchX, float t_touchY) {
        this.m_callback.p_onCarouselTileTap(this.m_id, t_tile, t_touchX, t_touchY);
    }

    /**
     * Returns true when this touch is consumed. A press outside the carousel, or a hold that has
     * not yet crossed the drag threshold, is left for other receivers.
     */
    @Override
    public final boolean p_receiveInput() {
        if (!p_visible() || !this.m_enabled) {
            return false;
        }
        float t_touchX = bb_input.g_TouchX(0);
        float t_touchY = bb_input.g_TouchY(0);
        if (bb_input.g_TouchHit(0) != 0) {
            if (!p_containsPoint(t_touchX, t_touchY)) {
                return false;
            }
            this.m_hadTouch = true;
            this.m_downX = t_touchX;
            this.m_downY = t_touchY;
            this.m_downMs = bb_app.g_Millisecs();
            this.m_lastDownX = this.m_downX;
            this.m_lastDownY = this.m_downY;
            this.m_prevDownX = this.m_downX;
            this.m_prevDownY = this.m_downY;
            this.m_lastDownMs = this.m_downMs;
            this.m_prevDownMs = this.m_downMs;
            this.m_moveDetected = false;
            // Stops any glide in progress so the finger grabs the layer where it is now.
            this.m_scrollLayer.p_removeAction(this.m_friction);
            if (this.m_isVertical) {
                this.m_scrollLayerPos = this.m_scrollLayer.p_y();
            } else {
                this.m_scrollLayerPos = this.m_scrollLayer.p_x();
            }
            return true;
        }
        // Ignores holds and releases whose press did not land inside the carousel.
        if (!this.m_hadTouch) {
            return false;
        }
        if (bb_input.g_TouchDown(0) != 0) {
            float t_dX = t_touchX - this.m_downX;
            float t_dY = t_touchY - this.m_downY;
            // Only movement along the carousel's own axis counts. Once detected, the drag stays
            // active until release.
            if (!this.m_moveDetected) {
                if (!this.m_isVertical && bb_math.g_Abs2(t_dX) > bb_director.g_scrollThreshold) {
                    this.m_moveDetected = true;
                } else if (this.m_isVertical && bb_math.g_Abs2(t_dY) > bb_director.g_scrollThreshold) {
                    this.m_moveDetected = true;
                }
            }
            if (this.m_moveDetected) {
                if (this.m_isVertical) {
                    // The offset is snapshot plus total displacement rather than an increment, so
                    // clamping never builds up drift.
                    p_setScrollPosition(this.m_scrollLayerPos + t_dY);
                    // Shifts the samples so that prev holds the position before the latest move.
                    this.m_prevDownY = this.m_lastDownY;
                    this.m_prevDownMs = this.m_lastDownMs;
                    this.m_lastDownY = t_touchY;
                    this.m_lastDownMs = bb_app.g_Millisecs();
                } else {
                    p_setScrollPosition(this.m_scrollLayerPos + t_dX);
                    this.m_prevDownX = this.m_lastDownX;
                    this.m_prevDownMs = this.m_lastDownMs;
                    this.m_lastDownX = t_touchX;
                    this.m_lastDownMs = bb_app.g_Millisecs();
                }
            }
            return this.m_moveDetected;
        }
        if (this.m_moveDetected) {
            // Released after dragging: start a friction-damped glide if the release was fast enough
            float t_dtMs = bb_app.g_Millisecs() - this.m_downMs;
            float t_dtMsLast = bb_app.g_Millisecs() - this.m_prevDownMs;
            if (this.m_isVertical) {
                if (bb_math.g_Abs2(t_touchY - this.m_prevDownY) / (t_dtMsLast / 1000.0f) > this.m_speedThreshold) {
                    this.m_scrollLayer.m_speed.m_x = 0.0f;
                    // Example: a 300 px drag over 500 ms gives 600 px/s, and the deceleration of
                    // -600/1.5 = -400 px/s² brings it to rest after 1.5 s.
                    this.m_scrollLayer.m_speed.m_y = (t_touchY - this.m_downY) / (t_dtMs / 1000.0f);
                    this.m_friction.p_init5(0.0f, (-this.m_scrollLayer.m_speed.m_y) / this.m_slowdownTime);
                    // One-sided speed bounds stop the glide at zero instead of letting the
                    // deceleration reverse it. The free axis gets ±2E06 bounds.
                    this.m_friction.p_setSpeedBounds(-2E06f, this.m_scrollLayer.m_speed.m_y > 0.0f ? 0.0f : -2E06f, 2E06f, this.m_scrollLayer.m_speed.m_y > 0.0f ? 2E06f : 0.0f);
                    // Position bounds keep the glide inside the scroll limits.
                    this.m_friction.p_setPositionBounds(-2E06f, this.m_backScrollLimit, 2E06f, this.m_forwardScrollLimit);
                    this.m_scrollLayer.p_addAction(this.m_friction);
                }
            } else if (bb_math.g_Abs2(t_touchX - this.m_prevDownX) / (t_dtMsLast / 1000.0f) > this.m_speedThreshold) {
                this.m_scrollLayer.m_speed.m_x = (t_touchX - this.m_downX) / (t_dtMs / 1000.0f);
                this.m_scrollLayer.m_speed.m_y = 0.0f;
                this.m_friction.p_init5((-this.m_scrollLayer.m_speed.m_x) / this.m_slowdownTime, 0.0f);
                this.m_friction.p_setSpeedBounds(this.m_scrollLayer.m_speed.m_x > 0.0f ? 0.0f : -2E06f, -2E06f, this.m_scrollLayer.m_speed.m_x > 0.0f ? 2E06f : 0.0f, 2E06f);
                this.m_friction.p_setPositionBounds(this.m_backScrollLimit, -2E06f, this.m_forwardScrollLimit, 2E06f);
                this.m_scrollLayer.p_addAction(this.m_friction);
            }
        } else if (p_containsPoint(this.m_downX, this.m_downY)) {
            for (int t_i = 0; t_i < this.m_tiles.p_Size(); t_i++) {
                c_Node2d t_tile = this.m_tiles.p_Get2(t_i);
                if (t_tile.p_containsPoint(t_touchX, t_touchY)) {
                    p_returnTileTap(t_tile, t_touchX, t_touchY);
                    this.m_hadTouch = false;
                    return true;
                }
            }
        }
        // A release after a drag also lands here, so it is not reported as consumed.
        this.m_hadTouch = false;
        return false;
    }

    @Override
    public final void p_onActionComplete(c_Action t_action, c_Node2d t_node) {
        float t_scrollPosition = this.m_scrollLayer.p_x();
        if (this.m_isVertical) {
            t_scrollPosition = this.m_scrollLayer.p_y();
        }
        p_setArrowVisibility(t_scrollPosition);
    }
}
