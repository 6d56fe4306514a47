/*
 * Builds the top bar of the puzzle screen: a teal background, an accent line, a level label, a
 * solved-count label, a square exit button and a coin counter. The constructor creates and
 * positions all children once. p_init7 fills the texts and sets the puzzle total, and
 * p_updateSolvedCount and p_updateCoinCount refresh single parts later. p_receiveInput plays a
 * sound and asks the owning puzzle scene to exit when a touch lands on the exit button.
 */
package com.calrirex.motscroises2;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_puzzleScene=t_puzzleScene;
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(t_width,t_height,true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL_500);
		c_Sprite t_headerLine=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_headerLine.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL_A400);
		t_headerLine.p_setSize(t_width,2.0f,true,true);
		t_headerLine.p_setAnchorPoint(0.0f,0.0f);
		// The 2-pixel accent line starts at the background's bottom edge, so it lies just under
		// the bar.
		t_headerLine.p_setPosition(0.0f,t_bg.p_bottom());
		p_addChild2(t_headerLine,2);
		m_levelLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the level label so its height becomes half the header height times
		// g_FONT_HEIGHT_MULTIPLIER. The factor is computed from the label's current height.
		m_levelLabel.p_resizeBy2(t_height*0.5f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		m_levelLabel.p_setPosition(t_width*0.5f,t_height*0.05f);
		p_addChild(m_levelLabel);
		m_wordLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_wordLabel.p_resizeBy2(t_height*0.45f/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
		// The solved-count label starts 20% of the level label's height above that label's bottom,
		// so the two overlap slightly.
		m_wordLabel.p_setPosition(t_width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
		p_addChild(m_wordLabel);
		// The exit button is a plain square node as tall as the header at its left edge. It acts
		// only as a hit area, with the arrow centred inside at half its height.
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_height,t_height,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_exitButton);
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow.png","",1,c_Image.m_DefaultFlags));
		t_arrow.p_resizeBy2(m_exitButton.p_height()*0.5f/t_arrow.p_height(),true,true);
		t_arrow.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_arrow);
		// The counter is right-anchored at 98% of the width and vertically centred, and starts
		// from the stored coin count.
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_height*0.7f);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(t_width*0.98f,t_height*0.5f);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_IPuzzleScene m_puzzleScene;
	c_Label m_levelLabel;
	c_Label m_wordLabel;
	c_Node2d m_exitButton;
	c_CoinCounter m_coinCounter;
	int m_puzzleCount;
	public final void p_init7(int t_level,int t_solvedCount){
		// The level is shown one-based, so t_level 0 displays as 1.
		m_levelLabel.p_setText(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_level+1),"");
		// The total is fixed at 5 and reused by p_updateSolvedCount. Calling that method before
		// p_init7 would show the int default of 0 as the total.
		m_puzzleCount=5;
		m_wordLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(m_puzzleCount),"");
		m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	/**
	 * Returns false in every case, even after triggering the exit.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			m_puzzleScene.p_exitScene2(true);
		}
		return false;
	}
	public final void p_updateCoinCount(int t_coinCount){
		m_coinCounter.p_value(t_coinCount);
	}
	public final void p_updateSolvedCount(int t_solvedCount){
		m_wordLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(m_puzzleCount),"");
	}
}
