package wtf.slowed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

import stubs.ServerConsole;

/** Loads the plug-in through the console's loader and plays input lines as the server does. */
public class ContractsTest {

    private static final String NO_CONTRACT = "§cУ вас нет активного контракта.";

    @Before
    public void load() throws Exception {
        ServerConsole.start();
    }

    private static List<String> run(String... lines) throws Exception {
        for (String line : lines) {
            ServerConsole.run(line);
        }
        // Alice must have joined or this throws; after she quits and rejoins it is still the same
        // list, because join reuses her Player.
        return Bukkit.players.get("Alice").messages;
    }

    @Test
    public void menuForNoOrUnknownArgument() throws Exception {
        String menu = "§6Контракты: §e/contract get §7- взять цель, §e/contract info §7- где цель";
        // A bare /contract and an unrecognised word both give the menu.
        assertEquals(Arrays.asList(menu, menu), run("join Alice 0 0 0", "Alice /contract", "Alice /contract pay"));
    }

    @Test
    public void consoleIsRefused() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured as UTF-8, and System.out is put back in finally so later tests print
        // normally.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            ServerConsole.run("/contract get");
        } finally {
            System.setOut(out);
        }
        assertEquals("[CONSOLE] This command can only be used by players.", printed.toString("UTF-8").trim());
    }

    @Test
    public void getGivesTheOtherPlayerOnce() throws Exception {
        // Bob's 10.7 and -3.2 floor to blocks 10 and -4, and a second get is refused while the
        // first contract stands.
        assertEquals(Arrays.asList("§aВаша цель: §eBob §7(10 64 -4)", "§cУ вас уже есть контракт."),
                run("join Alice 0 0 0", "join Bob 10.7 64 -3.2", "Alice /contract get", "Alice /contract get"));
    }

    @Test
    public void getAloneLeavesNoContract() throws Exception {
        assertEquals(Arrays.asList("Нет доступных игроков для контракта.", NO_CONTRACT),
                run("join Alice 0 0 0", "Alice /contract get", "Alice /contract info"));
    }

    @Test
    public void infoShowsWhereTheTargetStandsNow() throws Exception {
        // Bob rejoins at 1.5 2 -0.5, so info reports his current block 1 2 -1, not where he stood
        // at get.
        assertEquals("§aЦель §eBob §7сейчас на 1 2 -1", run("join Alice 0 0 0", "join Bob -5 70 12.5",
                "Alice /contract get", "quit Bob", "join Bob 1.5 2 -0.5", "Alice /contract info").get(1));
    }

    @Test
    public void killingTheTargetPaysOnceAndEndsTheContract() throws Exception {
        List<String> said = run("join Alice 0 0 0", "join Bob 3 64 3", "Alice /contract get", "quit Bob", "join Bob 3 64 3",
                "quit Alice", "join Alice 0 0 0", "Alice /contract get", "kill Alice Bob", "kill Alice Bob", "Alice /contract info");
        // 25000 after two kills shows a single payout; the second kill finds no contract, and the
        // refused get shows the contract outlived both quits.
        assertEquals(Integer.valueOf(25000), ServerConsole.balances.get("Alice"));
        assertEquals(Arrays.asList("§cУ вас уже есть контракт.", "§aКонтракт на §eBob §aвыполнен!", NO_CONTRACT), said);
    }

    @Test
    public void killingAnotherPaysNothingAndKeepsTheContract() throws Exception {
        List<String> said = run("join Alice 0 0 0", "join Bob 3 64 3", "Alice /contract get", "join Carol 9 64 9",
                "kill Alice Carol", "Alice /contract info");
        // No balance entry at all means eco was never run for Alice.
        assertNull(ServerConsole.balances.get("Alice"));
        assertEquals(Arrays.asList("§aЦель §eBob §7сейчас на 3 64 3"), said.subList(1, said.size()));
    }
}
