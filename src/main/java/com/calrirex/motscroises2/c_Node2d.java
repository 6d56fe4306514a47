package com.calrirex.motscroises2;

/**
 * A node of a scene: a box placed by its anchor point (0.5, 0.5 by default) relative to its
 * parent's top-left corner, y growing downward. Children draw above it, higher layers above lower
 * ones. It has its own tint and alpha, a speed, and actions that run on each update.
 */
class c_Node2d {
	static final c_IComparator m_layerOrder = new c_IComparator() {
		@Override
		public int p_Compare3(Object lhs, Object rhs) {
			return ((c_Node2d) lhs).m_layer - ((c_Node2d) rhs).m_layer;
		}
	};

	c_Node2d m_parent = null;
	c_Scene m__scene = null;
	c_ArrayList4 m_children = new c_ArrayList4().m_ArrayList_new();
	int m_layer = 0;
	float m__x = 0;
	float m__y = 0;
	float m__width = 0;
	float m__height = 0;
	float m__anchorX = 0.5f;
	float m__anchorY = 0.5f;
	boolean m__visible = true;
	int[] m_color = new int[] { 255, 255, 255 };
	float m_alpha = 1;
	c_Action[] m_actions = new c_Action[0];
	c_Point m_speed = new c_Point().m_Point_new(0, 0);

	public final c_Node2d m_Node2d_new() {
		return this;
	}

	/**
	 * With children set, the children are resized by the same ratio, and with positions set they
	 * are moved by it; a node that had no size yet leaves its children as they are.
	 */
	public void p_setSize(float w, float h, boolean children, boolean positions) {
		float fx = m__width > 0 ? w / m__width : 1;
		float fy = m__height > 0 ? h / m__height : 1;
		m__width = w;
		m__height = h;
		for (int i = 0; i < m_children.p_Size(); i++) {
			c_Node2d child = m_children.p_Get2(i);
			if (positions) {
				child.m__x *= fx;
				child.m__y *= fy;
			}
			if (children) {
				child.p_setSize(child.m__width * fx, child.m__height * fy, children, positions);
			}
		}
	}

	public final void p_resizeBy2(float factor, boolean children, boolean positions) {
		p_setSize(m__width * factor, m__height * factor, children, positions);
	}

	public final float p_width() {
		return m__width;
	}

	public final float p_height() {
		return m__height;
	}

	public final void p_setAnchorPoint(float x, float y) {
		m__anchorX = x;
		m__anchorY = y;
	}

	public void p_setPosition(float x, float y) {
		m__x = x;
		m__y = y;
	}

	public final float p_x() {
		return m__x;
	}

	public final float p_y() {
		return m__y;
	}

	public final float p_left() {
		return m__x - m__anchorX * m__width;
	}

	public final float p_top() {
		return m__y - m__anchorY * m__height;
	}

	public final float p_bottom() {
		return p_top() + m__height;
	}

	public final float p_centerX() {
		return p_left() + m__width * 0.5f;
	}

	public final void p_addChild(c_Node2d child) {
		p_addChild2(child, 0);
	}

	public final void p_addChild2(c_Node2d child, int layer) {
		child.m_parent = this;
		child.m_layer = layer;
		m_children.p_Add2(child);
		m_children.p_Sort(true, m_layerOrder);
		if (m__scene != null) {
			child.p_setScene(m__scene);
		}
	}

	public final c_Scene p_scene() {
		return m__scene;
	}

	public void p_setScene(c_Scene scene) {
		m__scene = scene;
		for (int i = 0; i < m_children.p_Size(); i++) {
			m_children.p_Get2(i).p_setScene(scene);
		}
	}

	public final boolean p_visible() {
		return m__visible;
	}

	public final void p_visible2(boolean visible) {
		m__visible = visible;
	}

	/**
	 * From this node's own coordinates (its top-left corner is 0, 0) to the scene's.
	 */
	public final c_Point p_toScene(float x, float y) {
		for (c_Node2d node = this; node != null; node = node.m_parent) {
			x += node.p_left();
			y += node.p_top();
		}
		return new c_Point().m_Point_new(x, y);
	}

	/**
	 * The point is in scene (touch) coordinates.
	 */
	public final boolean p_containsPoint(float x, float y) {
		c_Point topLeft = p_toScene(0, 0);
		return x >= topLeft.m_x && y >= topLeft.m_y && x < topLeft.m_x + m__width && y < topLeft.m_y + m__height;
	}

	public void p_setColor2(int[] rgb) {
		m_color = rgb;
	}

	public final void p_clearColor() {
		m_color = new int[] { 255, 255, 255 };
	}

	public final void p_setAlpha(float alpha, boolean children) {
		m_alpha = alpha;
		for (int i = 0; children && i < m_children.p_Size(); i++) {
			m_children.p_Get2(i).p_setAlpha(alpha, true);
		}
	}

	public final void p_addAction(c_Action action) {
		c_Action[] actions = new c_Action[m_actions.length + 1];
		System.arraycopy(m_actions, 0, actions, 0, m_actions.length);
		actions[m_actions.length] = action;
		m_actions = actions;
	}

	public final void p_removeAction(c_Action action) {
		int count = 0;
		c_Action[] actions = new c_Action[m_actions.length];
		for (c_Action a : m_actions) {
			if (a != action) {
				actions[count++] = a;
			}
		}
		m_actions = new c_Action[count];
		System.arraycopy(actions, 0, m_actions, 0, count);
	}

	public final boolean p_hasAction(c_Action action) {
		for (c_Action a : m_actions) {
			if (a == action) {
				return true;
			}
		}
		return false;
	}

	public final void p_removeAllActions() {
		m_actions = new c_Action[0];
	}

	/**
	 * Runs this node's actions, then those of its children. An action that an earlier one removed
	 * does not run; one that is done is dropped.
	 */
	public final void p_update(int dt) {
		for (c_Action action : m_actions) {
			if (!p_hasAction(action)) {
				continue;
			}
			if (!action.m_isDead) {
				action.p_doStep(this, dt);
			}
			if (action.m_isDead || action.p_isDone(this, dt)) {
				p_removeAction(action);
			}
		}
		for (Object child : m_children.p_ToArray()) {
			((c_Node2d) child).p_update(dt);
		}
	}

	public void p_draw() {
		if (!m__visible) {
			return;
		}
		c_Point topLeft = p_toScene(0, 0);
		bb_graphics.g_SetColor(m_color[0], m_color[1], m_color[2]);
		bb_graphics.g_SetAlpha(m_alpha);
		p_drawSelf(topLeft.m_x, topLeft.m_y);
		for (int i = 0; i < m_children.p_Size(); i++) {
			m_children.p_Get2(i).p_draw();
		}
	}

	/**
	 * Draws what the node itself shows, its top-left corner at x, y in the scene; a plain node
	 * shows nothing.
	 */
	public void p_drawSelf(float x, float y) {
	}
}
