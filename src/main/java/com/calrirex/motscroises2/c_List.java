/*
 * Keeps JSON data items in a ring of nodes closed by a sentinel head. AddLast links each new node
 * between the head's predecessor and the head, and Count walks successors until it reaches the
 * head again.
 */
package com.calrirex.motscroises2;

class c_List {
	c_Node2 m__head=new c_HeadNode().m_HeadNode_new();

public final c_List m_List_new() {
	return this;
}

public final c_Node2 p_AddLast(c_JSONDataItem data) {
	return new c_Node2().m_Node_new(m__head, m__head.m__pred, data);
}

public final c_List m_List_new2(c_JSONDataItem[] data) {
	int index=0;

	while(index<bb_std_lang.length(data)) {
		c_JSONDataItem item=data[index];
		index=index+1;

		p_AddLast(item);
	}

	return this;
}

public final int p_Count() {
	int count=0;

	c_Node2 node=m__head.m__succ;
	while (node!=m__head) {
		node=node.m__succ;
		++count;
	}

	return count;
}

public final c_Enumerator p_ObjectEnumerator() {
	return new c_Enumerator().m_Enumerator_new(this);
}
}
