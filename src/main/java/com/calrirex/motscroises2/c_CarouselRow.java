/*
 * Builds one row of two level tiles placed side by side with equal gaps, and records whether
 * either one is unlocked but not yet complete. p_getLevelTileAt maps a touch point to the tile it
 * hits.
 */
package com.calrirex.motscroises2;

class c_CarouselRow extends c_Node2d {
    c_LevelTile[] m_levelTiles = new c_LevelTile[2];
    boolean m_hasIncompleteLevel = false;

    c_CarouselRow() {
    }

    public final c_CarouselRow m_CarouselRow_new(int t_startLevel, float t_width, float t_height, float t_spacing) {
        super.m_Node2d_new();
        p_setSize(t_width, t_height, true, true);
        float t_tileHeight = t_height - t_spacing;
        // Three gaps run across the row: left, middle and right. Example: a width of 500 with
        // spacing 20 gives tiles of 230 at x = 20 and x = 270.
        float t_tileWidth = (t_width - 3.0f * t_spacing) / 2.0f;
        for (int t_i = 0; t_i < 2; t_i++) {
            this.m_levelTiles[t_i] = new c_LevelTile().m_LevelTile_new(t_startLevel + t_i, t_tileWidth, t_tileHeight);
            this.m_levelTiles[t_i].p_setAnchorPoint(0.0f, 0.0f);
            // The y offset of half a spacing centres the tile vertically, because the tile height
            // is the row height less one spacing.
            this.m_levelTiles[t_i].p_setPosition((t_i * (t_tileWidth + t_spacing)) + t_spacing, t_spacing * 0.5f);
            p_addChild(this.m_levelTiles[t_i]);
            if (!this.m_levelTiles[t_i].m_isLocked && !this.m_levelTiles[t_i].m_isComplete) {
                this.m_hasIncompleteLevel = true;
            }
        }
        return this;
    }

    /**
     * Leaves both tile slots null.
     */
    public final c_CarouselRow m_CarouselRow_new2() {
        super.m_Node2d_new();
        return this;
    }

    /**
     * Returns the first tile containing the point, or null if the point is in a gap or outside the
     * row.
     */
    public final c_LevelTile p_getLevelTileAt(float t_touchX, float t_touchY) {
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_levelTiles); t_i++) {
            if (this.m_levelTiles[t_i].p_containsPoint(t_touchX, t_touchY)) {
                return this.m_levelTiles[t_i];
            }
        }
        return null;
    }
}
