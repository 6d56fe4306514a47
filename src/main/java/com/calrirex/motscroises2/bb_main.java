/*
 * Builds the shared state in the director and UI classes before any scene exists, then creates the
 * app. The language id is read first because it picks the entry of every text array and the puzzle
 * file. The image pool, colours and texts are set before the app is created.
 */
package com.calrirex.motscroises2;

/**
 * The start, which the engine calls first: the preferences and the saved language, the fonts, the
 * image pool, the colours and the texts, the puzzles of the language, then the app.
 */
class bb_main {
	public static int g_Main() {
		bb_director.g_sharedPreferences = new c_SharedPreferences().m_SharedPreferences_new();
		// With no saved choice the fallback 0 is used, the first entry of m_languageLabel; every
		// c_UIText array is indexed by this id.
		bb_director.g_uiLanguageId = bb_director.g_sharedPreferences.p_GetItem3("language", 0);
		// With a line height of 1.2 times the glyph size, a bold line is 57.6 high and a small one
		// 38.4 before labels rescale themselves.
		bb_uigraphics.g_boldFont = new c_Font().m_Font_new(48, true);
		bb_uigraphics.g_smallFont = new c_Font().m_Font_new(32, false);
		// Sprites, tiles and popups get their images through this pool, so it must exist before
		// any scene is built.
		bb_director.g_imagePool = new c_ImageManager().m_ImageManager_new();
		g_initColors();
		g_initTexts();
		// The file name comes from g_uiLanguageId (data/puzzles0.json for id 0), so this must
		// follow the read of the language.
		c_Data.m_loadPuzzles();
		// Created last, once fonts, pool, colours, texts and puzzles are all in place.
		new c_CrosswordApp().m_CrosswordApp_new();
		return 0;
	}

	/**
	 * Each entry is an RGB triple from 0 to 255 that p_setColor2 takes as a tint; the number in
	 * the name is the grey level of all three channels.
	 */
	static void g_initColors() {
		c_UIGraphics.m_COLOR_WHITE = new int[] { 255, 255, 255 };
		c_UIGraphics.m_COLOR_GREY_192 = new int[] { 192, 192, 192 };
		c_UIGraphics.m_COLOR_GREY_128 = new int[] { 128, 128, 128 };
		c_UIGraphics.m_COLOR_GREY_96 = new int[] { 96, 96, 96 };
		c_UIGraphics.m_COLOR_GREY_64 = new int[] { 64, 64, 64 };
		c_UIGraphics.m_COLOR_GREY_48 = new int[] { 48, 48, 48 };
		c_UIGraphics.m_COLOR_GREY_32 = new int[] { 32, 32, 32 };
	}

	/**
	 * The texts that the game shows, in the order of the language ids: Français, English, Русский,
	 * Deutsch, Español, Italiano, Português, 中文.
	 */
	static void g_initTexts() {
		// Every array here holds one entry per language id, in this order. The length of this one
		// sets how many buttons the language scene shows; id 2, for instance, gives "Русский" here
		// and "Язык" in m_language.
		c_UIText.m_languageLabel = new String[] { "Français", "English", "Русский", "Deutsch", "Español", "Italiano", "Português", "中文" };
		c_UIText.m_language = new String[] { "Langue", "Language", "Язык", "Sprache", "Idioma", "Lingua", "Idioma", "语言" };
		c_UIText.m_play = new String[] { "Jouer", "Play", "Играть", "Spielen", "Jugar", "Gioca", "Jogar", "开始" };
		c_UIText.m_reset = new String[] { "Réinitialiser", "Reset", "Сброс", "Zurücksetzen", "Reiniciar", "Azzera", "Reiniciar", "重置" };
		// c_Popup splits a message at "\n", one label per line, so this warning shows as two
		// lines.
		c_UIText.m_eraseWarning = new String[] { "Toute la progression\nsera effacée.", "All progress\nwill be erased.", "Весь прогресс\nбудет удалён.", "Der ganze Fortschritt\nwird gelöscht.", "Todo el progreso\nse borrará.", "Tutti i progressi\nsaranno cancellati.", "Todo o progresso\nserá apagado.", "所有进度\n都将被清除。" };
		c_UIText.m_ok = new String[] { "OK", "OK", "ОК", "OK", "Aceptar", "OK", "OK", "确定" };
		c_UIText.m_cancel = new String[] { "Annuler", "Cancel", "Отмена", "Abbrechen", "Cancelar", "Annulla", "Cancelar", "取消" };
		c_UIText.m_close = new String[] { "Fermer", "Close", "Закрыть", "Schließen", "Cerrar", "Chiudi", "Fechar", "关闭" };
		c_UIText.m_chooseLevel = new String[] { "Choisissez un niveau", "Choose a level", "Выберите уровень", "Wähle ein Level", "Elige un nivel", "Scegli un livello", "Escolha um nível", "选择关卡" };
		c_UIText.m_level = new String[] { "Niveau", "Level", "Уровень", "Level", "Nivel", "Livello", "Nível", "关卡" };
		c_UIText.m_solved = new String[] { "Résolus", "Solved", "Решено", "Gelöst", "Resueltos", "Risolti", "Resolvidos", "已解" };
		c_UIText.m_of = new String[] { "sur", "of", "из", "von", "de", "di", "de", "/" };
		// Indexed first by language id and then by one of three variants, so each language has
		// exactly three cheers.
		c_UIText.m_bravoText = new String[][] { { "Bravo !", "Excellent !", "Super !" }, { "Well done!", "Excellent!", "Great!" }, { "Браво!", "Отлично!", "Молодец!" }, { "Bravo!", "Ausgezeichnet!", "Super!" }, { "¡Bravo!", "¡Excelente!", "¡Genial!" }, { "Bravo!", "Eccellente!", "Ottimo!" }, { "Parabéns!", "Excelente!", "Ótimo!" }, { "太棒了！", "好极了！", "真厉害！" } };
		c_UIText.m_nextLevelUnlocked = new String[] { "Niveau suivant\ndébloqué !", "Next level\nunlocked!", "Следующий уровень\nоткрыт!", "Nächstes Level\nfreigeschaltet!", "¡Siguiente nivel\ndesbloqueado!", "Livello successivo\nsbloccato!", "Próximo nível\ndesbloqueado!", "下一关\n已解锁！" };
		c_UIText.m_success = new String[] { "Merci !", "Thank you!", "Спасибо!", "Danke!", "¡Gracias!", "Grazie!", "Obrigado!", "谢谢！" };
		c_UIText.m_cancelled = new String[] { "Annulé", "Cancelled", "Отменено", "Abgebrochen", "Cancelado", "Annullato", "Cancelado", "已取消" };
		c_UIText.m_error = new String[] { "Erreur", "Error", "Ошибка", "Fehler", "Error", "Errore", "Erro", "错误" };
		// By result: 0 paid, 2 cancelled, 3 not paid, 4 any other error; 1 is never shown.
		c_UIText.m_iapMsg = new String[][] {
				{ "Votre achat\nest confirmé.", "", "L'achat\na été annulé.", "Le paiement\nn'a pas abouti.", "L'achat\na échoué." },
				{ "Your purchase\nis confirmed.", "", "The purchase\nwas cancelled.", "The payment\ndid not go through.", "The purchase\nfailed." },
				{ "Покупка\nподтверждена.", "", "Покупка\nотменена.", "Оплата\nне прошла.", "Покупка\nне удалась." },
				{ "Dein Kauf\nist bestätigt.", "", "Der Kauf\nwurde abgebrochen.", "Die Zahlung\nist fehlgeschlagen.", "Der Kauf\nist fehlgeschlagen." },
				{ "Tu compra\nestá confirmada.", "", "La compra\nse ha cancelado.", "El pago\nno se ha realizado.", "La compra\nha fallado." },
				{ "Il tuo acquisto\nè confermato.", "", "L'acquisto\nè stato annullato.", "Il pagamento\nnon è riuscito.", "L'acquisto\nnon è riuscito." },
				{ "A sua compra\nestá confirmada.", "", "A compra\nfoi cancelada.", "O pagamento\nnão foi concluído.", "A compra\nfalhou." },
				{ "购买\n已确认。", "", "购买\n已取消。", "付款\n未完成。", "购买\n失败。" } };
	}
}
