/*
 * Runs the plugin through the stub console from a fresh config: six right clicks, a config edit, a
 * reload and a left click, checking the printed sounds.
 */
package me.dorvarel;

import java.io.*;
import java.nio.file.*;

public class InstrumentsTest
{
	public void testEnableClickReload() throws Exception
	{
		Path config = Path.of("plugins/Instruments/config.yml");
		Files.deleteIfExists(config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Instruments plugin = new Instruments();
		plugin.onEnable();
		// Only the first two clicks should sound, and sneaking turns the printed pitch from 2.0 to
		// 1.0; the other four stay silent.
		for (String click : "AIR false STICK Flute,AIR true STICK Flute,BLOCK false STICK Flute,AIR false BONE Flute,AIR false STICK,AIR false".split(","))
			plugin.dispatch("click RIGHT_CLICK_" + click);
		Files.writeString(config, Files.readString(config).replace("FLUTE", "BELL").replace(" 1\n", " 0.5\n"));
		plugin.dispatch("inst reload");
		plugin.dispatch("click LEFT_CLICK_AIR false STICK Flute");
		Files.delete(config);
		assert out.toString("UTF-8").equals("BLOCK_NOTE_BLOCK_FLUTE 1.0 2.0\nBLOCK_NOTE_BLOCK_FLUTE 1.0 1.0\n\u00a7aConfiguration reloaded!\nBLOCK_NOTE_BLOCK_BELL 0.5 0.5\n") : out;
	}
}
