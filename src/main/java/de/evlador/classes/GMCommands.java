/*
 * Switches game modes for operators. The command label picks the mode: gms is survival, gmc
 * creative, gma adventure and gmsp spectator. With no argument the mode applies to the sender;
 * with one argument it applies to the named online player. Non-players, non-operators and other
 * argument counts get a red error message instead. Because the label alone drives the choice, one
 * executor class serves all four commands.
 */
package de.evlador.classes;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCommands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players can be checked for operator status or switched themselves; console senders
        // fall through to the last branch.
        if(sender instanceof Player){
            Player p =(Player)sender;
            if(p.isOp() ){
                // With no arguments the sender is the target, e.g. /gmc alone puts the sender into
                // creative.
                if(args.length == 0){
                    if(label.equalsIgnoreCase("gms")){
                        p.setGameMode(GameMode.SURVIVAL);
                        p.sendMessage("§6Set Gamemode §csurvival §6for §r"+p.getName()+"§6.");
                    }
                    else if(label.equalsIgnoreCase("gmc")){
                        p.setGameMode(GameMode.CREATIVE);
                        p.sendMessage("§6Set Gamemode §ccreative §6for §r"+p.getName()+"§6.");
                    }
                    else if(label.equalsIgnoreCase("gma")){
                        p.setGameMode(GameMode.ADVENTURE);
                        p.sendMessage("§6Set Gamemode §cadventure §6for §r"+p.getName()+"§6.");
                    }
                    else if(label.equalsIgnoreCase("gmsp")){
                        p.setGameMode(GameMode.SPECTATOR);
                        p.sendMessage("§6Set Gamemode §cspectator §6for §r"+p.getName()+"§6.");
                    }
                    else{
                        p.sendMessage("§4/Use /help GameModeSwitch!");
                    }
                }
                else if(args.length == 1){
                    Player target = null;
                    // Assigns and null-checks in one step; null means no matching online player,
                    // so nothing is changed.
                    if((target =Bukkit.getPlayer(args[0])) != null){
                        if(label.equalsIgnoreCase("gms")){
                            p.sendMessage("§6Set Gamemode §csurvival §6for §r"+args[0]+"§6.");
                            target.setGameMode(GameMode.SURVIVAL);
                        }
                        else if(label.equalsIgnoreCase("gmc")){
                            p.sendMessage("§6Set Gamemode §ccreative §6for §r"+args[0]+"§6.");
                            target.setGameMode(GameMode.CREATIVE);
                        }
                        else if(label.equalsIgnoreCase("gma")){
                            p.sendMessage("§6Set Gamemode §cadventure §6for §r"+args[0]+"§6.");
                            target.setGameMode(GameMode.ADVENTURE);
                        }
                        else if(label.equalsIgnoreCase("gmsp")){
                            p.sendMessage("§6Set Gamemode §cspectator §6for §r"+args[0]+"§6.");
                            target.setGameMode(GameMode.SPECTATOR);
                        }
                        else{
                            p.sendMessage("§4Use §6/gms /gmc /gma /gmsp <PLAYERY>§4!");
                        }
                    }else{
                        p.sendMessage("§4The Player is not Online!");
                    }
                } else{
                    p.sendMessage("§4Use §6/gms /gmc /gma /gmsp <PLAYERY>§4!");
                }
            }
            else{
                p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is a mistake.");
            }

        }else {
            sender.sendMessage("§4You are not a player, the command can only be used by players!");
        }
        // Returning true on every path keeps Bukkit from printing the command's usage text, since
        // each branch already sends its own message.
        return true;
    }
}
