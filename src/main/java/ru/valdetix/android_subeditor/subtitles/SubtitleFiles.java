/*
 * Decides from a file's name and read permission whether it can be opened, then opens it as a
 * FileSubtitleDocument. detectFormat looks up the lowercase text after the last dot in
 * formatsByExtension. That map holds only "srt", so every other extension gives Unknown. openFile
 * checks for null, then the format, then read permission, and returns null when any check fails.
 */
package ru.valdetix.android_subeditor.subtitles;

import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.File;
import java.util.EnumMap;
import java.util.HashMap;

public class SubtitleFiles {
	
	private static final String logTag = SubtitleFiles.class.getName();

	private static final HashMap<String, SubtitleFormat> formatsByExtension = new HashMap<>();
	static {
		formatsByExtension.put( "srt", SubtitleFormat.SRT );
	}
	
	private static final EnumMap<SubtitleFormat, String> timeFormats = new EnumMap<>( SubtitleFormat.class );
	static {
		timeFormats.put( SubtitleFormat.SRT, "hh:mm:ss,ms" );
		timeFormats.put( SubtitleFormat.STL, "hhmmssff/" );
		timeFormats.put( SubtitleFormat.SCC, "hh:mm:ss:ff/" );
		timeFormats.put( SubtitleFormat.XML, "h:mm:ss.cs" );
		timeFormats.put( SubtitleFormat.ASS, "h:mm:ss.cs" );
	}

	/** Проверяет поддерживается ли указанный формат */
	public static boolean isSupported( String filename ) {
		return SubtitleFormat.Unknown != SubtitleFiles.detectFormat(filename);
	}

	/** Определяет формат файла субтитров */
	public static SubtitleFormat detectFormat(String filename) {
		String extension;

		try {
			// With no dot, lastIndexOf gives -1 and +1 gives 0, so the whole name is used. For
			// example "subs" stays "subs" and gives Unknown, while "movie.SRT" gives "srt". A null
			// name throws, which the catch turns into Unknown.
			extension = filename.substring(filename.lastIndexOf(".")+1).toLowerCase();
		} catch (Exception e) {
			Log.e(logTag, "Unable to determine file's format:" + filename, e);
			return SubtitleFormat.Unknown;
		}

		SubtitleFormat detectedFormat = formatsByExtension.get( extension );
		if (detectedFormat == null) {
			return SubtitleFormat.Unknown;
		} 
		
		return detectedFormat;
	}
	
	/** Проверяет может ли это быть читаемо */
	public static boolean isReadable( @Nullable File file ) {
		// A null file counts as unreadable instead of throwing.
		return file != null ? file.canRead() : false;
	}
	
	/** Проверяет можно ли читать из внешнего хранилища */
	public static boolean isExternalStorageReadable() {
	    String state = Environment.getExternalStorageState();
	    // Both a read-write mount and a read-only mount allow reading; any other state returns
	    // false.
	    if (Environment.MEDIA_MOUNTED.equals( state )) {
	        return true;
	    } else return Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
	}

	
	/** Открывает субтитры */
	@Nullable
	public static SubtitleDocument openFile(File target) {
		if (target == null) {
			return null;
		}
		// The format is rejected before permission is checked, so an unsupported name is logged as
		// such even when the file is also unreadable.
		if (SubtitleFiles.detectFormat(target.getName()) == SubtitleFormat.Unknown) {
			Log.e(logTag, "Attempt to open unsupported file format:" + target.getAbsoluteFile());
			return null;
		}

		if (!target.canRead()) {
			Log.e(logTag, "File can not be read; permission denied:" + target.getAbsoluteFile());
			return null;
		}
		
		// This can still return null when reading fails inside create.
		return FileSubtitleDocument.create(target);
	}
}
