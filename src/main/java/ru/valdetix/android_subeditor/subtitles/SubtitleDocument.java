package ru.valdetix.android_subeditor.subtitles;

import java.io.File;
import java.util.ArrayList;

/** Субтитры */
public interface SubtitleDocument {
	/** Количество Cue. */
	int size();
	/**
	 * Returns the live backing list, not a copy.
	 */
	ArrayList<? extends Cue> getCues();
	/** Возвращает Cue по заданному индексу в списке */
	Cue getCue(int cueIndex);
	/** Вставляет Cue в указанный индекс */
	void insertCue(int cueIndex);
	/** Удаляет Cue с указанным индексом */
	void removeCue(int cueIndex);
	/** Заменяет Cue */
	void setCue(int cueIndex, Cue newCue);
	/** Сохраняет в файл */
	boolean save( File target );
}
