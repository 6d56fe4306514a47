/*
 * Draws a help button as a padded background sprite holding a question-mark label, or a question
 * image when g_uiLanguageId is 7 or more. Touches are tested against a circle or the background
 * rectangle, depending on m_isRound. A timer action created with this button as its callback lets
 * p_onActionComplete start a scale pulse, unless the button is locked.
 */
package com.calrirex.motscroises2;

class c_HelpButton extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
	public final c_HelpButton m_HelpButton_new(c_Image t_img,float t_stdWidth,float t_stdHeight,float t_padding,int[] t_bgColor,int[] t_txtColor,boolean t_isRound){
		super.m_Node2d_new();
		p_setSize(t_stdWidth,t_stdHeight,true,true);
		m_stdWidth=t_stdWidth;
		m_stdHeight=t_stdHeight;
		m_isRound=t_isRound;
		m_bg=new c_Sprite().m_Sprite_new(t_img);
		// Colours apply only for arrays of exactly three components. Otherwise the sprite and
		// glyph keep their image colours.
		if(bb_std_lang.length(t_bgColor)==3){
			m_bg.p_setColor2(t_bgColor);
		}
		m_bg.p_setSize(p_width()-t_padding*2.0f,p_height()-t_padding*2.0f,true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		if(bb_director.g_uiLanguageId<7){
			c_Label t_helpText=new c_Label().m_Label_new("?",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			// The glyph is scaled to the full background height.
			t_helpText.p_resizeBy2(m_bg.p_height()/t_helpText.p_height(),true,true);
			t_helpText.p_setPosition(m_bg.p_width()*0.53f,m_bg.p_height()*0.53f);
			m_bg.p_addChild(t_helpText);
			if(bb_std_lang.length(t_txtColor)==3){
				t_helpText.p_setColor2(t_txtColor);
			}
		}else{
			c_Sprite t_helpImage=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/question.png","",1,c_Image.m_DefaultFlags));
			t_helpImage.p_resizeBy2(m_bg.p_height()*0.5f/t_helpImage.p_height(),true,true);
			t_helpImage.p_setPosition(m_bg.p_width()*0.5f,m_bg.p_height()*0.5f);
			m_bg.p_addChild(t_helpImage);
			if(bb_std_lang.length(t_txtColor)==3){
				t_helpImage.p_setColor2(t_txtColor);
			}
		}
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000,0,this,true);
		p_addAction(m_pulseTimer);
		m_pulseAction=new c_ScaleAction().m_ScaleAction_new(this,1.0f,250,null,0);
		return this;
	}
	public final c_HelpButton m_HelpButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	float m_stdWidth;
	float m_stdHeight;
	c_Sprite m_bg;
	c_TimerAction m_pulseTimer;
	c_ScaleAction m_pulseAction;
	boolean m_isLocked;
	boolean m_isRound;
	public final boolean p_receiveInput(){
		if(!m_isLocked && bb_input.g_TouchHit(0)!=0){
			if(m_isRound){
				c_Point t_centerPos=p_toScene(p_width()*0.5f,p_height()*0.5f);
				// A touch hits the round button only within half the background height of its
				// centre in scene coordinates. A background 80 tall accepts touches within 40.
				if(bb_utilities.g_distanceBetween(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_centerPos.m_x,t_centerPos.m_y)<=m_bg.p_height()*0.5f){
					return true;
				}
			}else{
				// Tests the background only, so touches in the padding margin miss.
				return m_bg.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		// Only the pulse timer triggers a pulse, and only while unlocked.
		if(t_action==m_pulseTimer && !m_isLocked){
			// The resize ratio is 20% of m_stdHeight over the current height, and m_pulseAction is
			// then reinitialised toward 5.0 over 250.
			p_resizeBy2(m_stdHeight*0.2f/p_height(),true,true);
			m_pulseAction.p_init4(this,5.0f,250,null,23);
			// Adding only when absent keeps the pulse action from being attached twice if the
			// timer fires mid-pulse.
			if(!p_hasAction(m_pulseAction)){
				p_addAction(m_pulseAction);
			}
		}
	}
}
