package ru.solbeza.NMotd;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerOptions;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.comphenix.protocol.wrappers.WrappedServerPing;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	private static String hoverTextDisplay; //hover text shown in the server list
	
    @Override
    public void onEnable() 
    {
    	saveDefaultConfig(); //saving config
    	Bukkit.getServer().getPluginManager().registerEvents(this, this); //registering listner
        Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "---------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "NMotd" + ChatColor.GREEN + " is enabled");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Made by ExampleDev");
        Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "---------");
		List<String> hoverText = getConfig().getStringList("HoverMotd.HoverText");
		String hoverTextString = ""; //will store all lines joined together
		for (int i = 0; i < hoverText.size(); i++) //going in the loop
		{
			// no trailing \n after the last line; an empty or missing list gives empty hover text
			if (i != hoverText.size() - 1) //check if it's not the end
			{
				//adding \n to go to the next line
				hoverTextString += ChatColor.translateAlternateColorCodes('&', hoverText.get(i)) + "\n";
			}
			else
				hoverTextString += ChatColor.translateAlternateColorCodes('&', hoverText.get(i)); //it's end, no need for \n
		}
		// filled in before the packet listener is registered, so the first ping already sees it;
		// it is only built here, so hover edits in the config need a re-enable
		hoverTextDisplay = hoverTextString; //sending to the gobal var
        // ASYNC means this runs off the main thread and only reads the prepared string
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL, 
        		Arrays.asList(PacketType.Status.Server.OUT_SERVER_INFO), ListenerOptions.ASYNC)
        {
            @Override  
            public void onPacketSending(PacketEvent e)
            { 
                textOnHover(e.getPacket().getServerPings().read(0));
            }
       }); //registering the listner to edit hover motd
    } 
    @Override
    public void onDisable()
    {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "NServerMotd is disabled");
    }
    @EventHandler
    public void motdChanger(final ServerListPingEvent e)
    {  	
    // set before the MOTD is built, so {MAXPLAYERS} below reads this fake value rather than the
    // real one
    e.setMaxPlayers(getConfig().getInt("CustomOptions.FakeMaxPlayers")); //sending to motd maxPlayers
      e.setMotd(ChatColor.translateAlternateColorCodes('&', getConfig().getString("MotdText.LineOne") //setting first line from the conf
         .replace("{ONLINE}", "" + e.getNumPlayers()) //adding var ONLINE
         .replace("{MAXPLAYERS}", "" + e.getMaxPlayers()) //adding var MAXPLAYERS
         .replace("{ADRESS}", "" + e.getAddress())) //adding var ADRESS
         .concat("\n") //the second line starts on a new line
         .concat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("MotdText.LineTwo") //getting second line in a config
         .replace("{ONLINE}", "" + e.getNumPlayers()) //adding var ONLINE
         .replace("{MAXPLAYERS}", "" + e.getMaxPlayers()) //adding var MAXPLAYERS
         .replace("{ADRESS}", "" + e.getAddress())))); //adding var ADRESS
     } 
    private void textOnHover(WrappedServerPing ping)
    {
        // the hover text travels as the name of a single fake profile in the player sample, so
        // each \n in it becomes a separate hover line
        ping.setPlayers(Arrays.asList(new WrappedGameProfile("N1", hoverTextDisplay))); //this sending a text
    }
}
