/*
 * Print discards every message, so calling it produces no output.
 */
package jp.zenvotec.joe;

/**
 * デバッグログ表示用ライブラリ
 * 
 * 現在ログ出力は無効化されています
 */
public class DebugLog {
	public static void Print(String message)
	{
	}
}
