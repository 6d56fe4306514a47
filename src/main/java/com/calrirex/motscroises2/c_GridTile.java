/*
 * Lays out one crossword grid cell as a node with a padded background square, a hidden cursor
 * circle and a centred letter label, all sized together by p_setTileSize. A cell links to up to
 * two word data entries, each with this letter's index inside that word. p_initWith4 resets the
 * cell and fills slot 0, and p_addWordData then fills slot 1 and merges the letter status of both
 * words. p_checkLetterStatus and p_setAsRevealed lock the cell onto its correct letter.
 * p_updateAppearance recolours the cell from the focus and lock flags.
 */
package com.calrirex.motscroises2;

class c_GridTile extends c_Node2d{
	public final void p_setTileSize(float t_w,float t_h){
		p_setSize(t_w,t_h,true,true);
		// Padding is 2% of the height, capped at 2. A height of 50 gives 1.0, and a height of 200
		// gives 2.
		float t_padding=bb_math.g_Min2(2.0f,p_height()*0.02f);
		m_bg.p_setSize(p_width()-t_padding*2.0f,p_height()-t_padding*2.0f,true,true);
		// The scale is measured on a fixed calibration glyph chosen by g_uiLanguageId rather than
		// on the current letter, so every tile gets the same font size whatever letter it holds.
		// The real letter is restored afterwards.
		String t_calibrationText="";
		if(bb_director.g_uiLanguageId==2){
			t_calibrationText="\u0428";
		}else{
			if(bb_director.g_uiLanguageId<7){
				t_calibrationText="W";
			}else{
				t_calibrationText="\u4e09";
			}
		}
		m_letterLabel.p_setText(t_calibrationText,"");
		// Takes the smallest of three ratios: 8% of device height, 95% of tile width and 90% of
		// tile height, each over the glyph size. For a 40x40 glyph, a device height of 1000 and a
		// 60x60 tile, these are 2, 1.425 and 1.35, so 1.35 is used.
		float t_lettersScale=bb_math.g_Min2(bb_app.g_DeviceHeight()*0.08f/m_letterLabel.p_height(),p_width()*0.95f/m_letterLabel.p_width());
		t_lettersScale=bb_math.g_Min2(t_lettersScale,p_height()*0.9f/m_letterLabel.p_height());
		m_letterLabel.p_resizeBy2(t_lettersScale,true,true);
		m_letterLabel.p_setText(m_letter,"");
	}
	public final c_GridTile m_GridTile_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_cursor=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		m_cursor.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_cursor.p_setSize(p_width()*0.2f,p_height()*0.2f,true,true);
		m_cursor.p_setAlpha(0.5f,true);
		m_cursor.p_visible2(false);
		p_addChild(m_cursor);
		m_letterLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_letterLabel);
		m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_BG);
		// m_letter must be set before p_setTileSize, because that method ends by writing m_letter
		// back into the label.
		m_letter="";
		p_setTileSize(t_w,t_h);
		return this;
	}
	public final c_GridTile m_GridTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Sprite m_bg;
	c_Sprite m_cursor;
	c_Label m_letterLabel;
	String m_letter;
	/**
	 * Slot 1 is filled only by p_addWordData, and null marks an unused slot.
	 */
	c_WordData[] m_wordData=new c_WordData[]{null,null};
	/**
	 * Each entry indexes both m_word and m_letterStatus of the word in the same slot, and is set
	 * to -1 by p_cleanup.
	 */
	int[] m_letterIndex=new int[]{0,0};
	boolean m_isLetterLocked;
	String m_correctLetter;
	boolean m_isInFocus;
	/**
	 * Leaves m_isInFocus and m_wordDataToHighlight untouched, and hides the tile until p_initWith4
	 * shows it again.
	 */
	public final void p_cleanup(){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			m_wordData[t_i]=null;
			m_letterIndex[t_i]=-1;
		}
		m_letter="";
		m_letterLabel.p_setText("","");
		m_isLetterLocked=false;
		m_correctLetter="";
		p_visible2(false);
	}
	public final void p_setLetter(String t_ch){
		m_letter=t_ch;
		// A space keeps the value " " in m_letter, so p_isEmpty treats the tile as filled, but the
		// label shows a fixed different character instead.
		if(t_ch.compareTo(" ")==0){
			m_letterLabel.p_setText("\u2423","");
		}else{
			m_letterLabel.p_setText(t_ch,"");
		}
	}
	/**
	 * Locks the tile and forces the correct letter if either linked word is solved or has a
	 * nonzero status for this letter. Otherwise it only unlocks and leaves the typed letter as it
	 * is.
	 */
	public final void p_checkLetterStatus(){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			if(m_wordData[t_i]!=null && (m_wordData[t_i].p_isSolved() || m_wordData[t_i].m_letterStatus[m_letterIndex[t_i]]!=0)){
				m_isLetterLocked=true;
				p_setLetter(m_correctLetter);
				return;
			}
		}
		m_isLetterLocked=false;
	}
	/**
	 * Must run before p_addWordData, which reads slot 0. p_cleanup also clears slot 1, so a reused
	 * tile starts with a single word.
	 */
	public final void p_initWith4(c_WordData t_wordData,int t_letterIndex){
		p_cleanup();
		m_wordData[0]=t_wordData;
		m_letterIndex[0]=t_letterIndex;
		m_correctLetter=bb_std_lang.slice(t_wordData.m_word,t_letterIndex,t_letterIndex+1);
		m_isInFocus=false;
		p_visible2(true);
		p_checkLetterStatus();
	}
	public final void p_addWordData(c_WordData t_newWordData,int t_newLetterIndex){
		m_wordData[1]=t_newWordData;
		m_letterIndex[1]=t_newLetterIndex;
		// Both words get the larger status, so crossing words agree on this letter. Statuses 0 and
		// 2 both become 2. Both slots must be non-null here.
		int t_maxStatus=bb_math.g_Max(m_wordData[0].m_letterStatus[m_letterIndex[0]],m_wordData[1].m_letterStatus[m_letterIndex[1]]);
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			m_wordData[t_i].m_letterStatus[m_letterIndex[t_i]]=t_maxStatus;
		}
		p_checkLetterStatus();
	}
	/**
	 * The cursor is hidden on losing focus but never shown by this method.
	 */
	public final void p_updateAppearance(){
		if(m_isInFocus){
			if(m_isLetterLocked){
				m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL_500);
			}else{
				m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL_A700);
			}
			m_letterLabel.p_clearColor();
		}else{
			m_bg.p_clearColor();
			m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_BG);
			m_cursor.p_visible2(false);
		}
	}
	/**
	 * Matches by reference and returns -1 when absent. A null argument matches the first empty
	 * slot.
	 */
	public final int p_getWordDataIndex(c_WordData t_data){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			if(m_wordData[t_i]==t_data){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_hasWordData(c_WordData t_data){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			if(t_data==m_wordData[t_i]){
				return true;
			}
		}
		return false;
	}
	int m_wordDataToHighlight;
	/**
	 * Alternates between the two slots and falls back to the other one when the current slot is
	 * null or solved. With m_wordDataToHighlight at 0 and slot 0 solved, it returns slot 1, and
	 * the index moves on through g_wrapNumber over 0..1. The fallback slot is not checked for
	 * null.
	 */
	public final c_WordData p_cycleWordData(){
		c_WordData t_wd=m_wordData[m_wordDataToHighlight];
		if(t_wd==null || t_wd.p_isSolved()){
			t_wd=m_wordData[bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1)];
		}
		m_wordDataToHighlight=bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1);
		return t_wd;
	}
	/**
	 * Only the empty string counts as empty, so a typed space does not.
	 */
	public final boolean p_isEmpty(){
		return m_letter.length()==0;
	}
	/**
	 * Locks the tile and shows the correct letter before revealing it in each linked word, then
	 * refreshes colours.
	 */
	public final void p_setAsRevealed(){
		m_isLetterLocked=true;
		p_setLetter(m_correctLetter);
		for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
			if(m_wordData[t_i]!=null){
				m_wordData[t_i].p_revealLetter(m_letterIndex[t_i]);
			}
		}
		p_updateAppearance();
	}
	c_GridTile(){
		m_bg=null;
		m_cursor=null;
		m_letterLabel=null;
		m_letter="";
		m_wordDataToHighlight=0;
		m_isLetterLocked=false;
		m_correctLetter="";
		m_isInFocus=false;
	}
}
