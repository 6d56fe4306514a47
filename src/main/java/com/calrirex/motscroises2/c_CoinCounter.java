/*
 * Shows a coin icon followed by a number label, and resizes its own width whenever the number
 * changes. The constructor scales both children to the given height and sets the value to 0, so
 * the width is correct from the start.
 */
package com.calrirex.motscroises2;

class c_CoinCounter extends c_Node2d {
    c_Sprite m_coin = null;
    c_Label m_counter = null;
    int m__value = 0;

    c_CoinCounter() {
    }

    /**
     * Width becomes coin width plus a 2% gap plus label width, so the node widens as digits are
     * added. It needs m_coin and m_counter, which are created only by m_CoinCounter_new.
     */
    public final void p_value(int t_count) {
        this.m_counter.p_setText(String.valueOf(t_count), "");
        this.m__value = t_count;
        p_setSize(this.m_coin.p_width() * 1.02f + this.m_counter.p_width(), p_height(), false, false);
    }

    public final int p_value2() {
        return this.m__value;
    }

    public final c_CoinCounter m_CoinCounter_new(float t_height) {
        super.m_Node2d_new();
        p_setSize(1.0f, t_height, true, true);
        this.m_coin = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png", "", 1, c_Image.m_DefaultFlags));
        // The coin is scaled to 80% of the height. The label below is scaled to 70% and sits
        // slightly below centre, at 54%.
        this.m_coin.p_resizeBy2((0.8f * t_height) / this.m_coin.p_height(), true, true);
        this.m_coin.p_setAnchorPoint(0.0f, 0.5f);
        this.m_coin.p_setPosition(0.0f, 0.5f * t_height);
        p_addChild(this.m_coin);
        this.m_counter = new c_Label().m_Label_new("", bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        this.m_counter.p_resizeBy2((0.7f * t_height) / this.m_counter.p_height(), true, true);
        this.m_counter.p_setAnchorPoint(0.0f, 0.5f);
        this.m_counter.p_setPosition(this.m_coin.p_width() * 1.02f, 0.54f * t_height);
        p_addChild(this.m_counter);
        p_value(0);
        return this;
    }

    /**
     * Leaves m_coin and m_counter null, so p_value cannot be called on this instance.
     */
    public final c_CoinCounter m_CoinCounter_new2() {
        super.m_Node2d_new();
        return this;
    }
}
