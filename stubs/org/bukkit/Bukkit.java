// Stand-in for a Minecraft server with ProtocolLib, and its start for one ping.
package org.bukkit;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketListener;
import dev.dejvokep.boostedyaml.YamlDocument;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.dynamic.scaffold.MethodGraph;
import net.bytebuddy.implementation.StubMethod;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	private static Listener listener;

	public static Bukkit getServer() { return new Bukkit(); }

	public static Bukkit getConsoleSender() { return new Bukkit(); }

	/**
	 * Always returns this fixed string, unlike Bukkit, which reports the running server's version.
	 */
	public static String getVersion() { return "(MC: 1.21.1)"; }

	public Bukkit getPluginManager() { return this; }

	/**
	 * Keeps only the latest listener and ignores the plugin, whereas Bukkit's plugin manager
	 * registers every listener.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { Bukkit.listener = listener; }

	public void sendMessage(String text) { System.out.println(text); }

	public static void main(String[] args) throws Exception //ADDRESS ONLINE MAX
	{
		Field manager = ProtocolLibrary.class.getDeclaredField("manager"); //set by ProtocolLib's plugin
		manager.setAccessible(true);
		manager.set(null, new ByteBuddy().with(MethodGraph.Compiler.ForDeclaredMethods.INSTANCE).subclass(ProtocolManager.class)
			.defineMethod("addPacketListener", void.class, Visibility.PUBLIC).withParameters(PacketListener.class)
			.intercept(StubMethod.INSTANCE).make().load(Bukkit.class.getClassLoader()).getLoaded().newInstance());
		YamlDocument description = YamlDocument.create(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.name = description.getString("name");
		plugin.onEnable();
		ServerListPingEvent ping = new ServerListPingEvent(InetAddress.getByName(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class))
				method.invoke(listener, ping);
		}
		System.out.println(ping.getMaxPlayers() + "\n" + ping.getMotd());
		plugin.onDisable();
	}
}
