package ru.solbeza.NMotd;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest
{
	@Test
	public void runsEachJob() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"127.0.0.1", "3", "20"});
		// Index 2 is the text after the second separator line: max players, which must become 100
		// instead of the 20 passed in, then the MOTD.
		assertEquals("100\n\u00a7eNMotd \u00a773/100\n\u00a7aHello, /127.0.0.1\n\u00a7cNServerMotd is disabled\n",
			out.toString("UTF-8").split("---------\n")[2]);
		Field hover = Main.class.getDeclaredField("hoverTextDisplay");
		hover.setAccessible(true);
		assertEquals("\u00a7eWelcome\n\u00a7aHave fun", hover.get(null));
	}
}
