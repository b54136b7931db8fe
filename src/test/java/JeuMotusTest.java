/*
 * Drives the Motus game on a real display, built as JeuMotus builds it. A Robot clicks components,
 * reflection reads and rewrites the private ball table of GrilleApplet, and open JOptionPane
 * dialogs are found among the windows and closed by the test. Each GUI test must call demarrer
 * first, since it fills jeu, motus, grilleApplet and robot; fermer then disposes every window. In
 * the table, -1 marks a yellow ball and any other value is a number from 50 to 99, stored at row
 * (n-50)/5, column (n-50)%5.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

/* ************************************************************************
 * Role     : teste le jeu sous un affichage (xvfb-run), tel que JeuMotus
 *            l'assemble; chaque message JOptionPane est ferme par le test
 **************************************************************************/
public class JeuMotusTest
{
	private JeuMotus jeu;
	private MOTUS motus;
	private GrilleApplet grilleApplet;
	private Robot robot;
	
	// ouvre le jeu comme main et retrouve ses applets
	private void demarrer() throws Exception
	{
		jeu = new JeuMotus();
		// Relies on the layout JeuMotus builds: the MOTUS applet is the first child of the content
		// pane, and the grid applet is the first child of the Grille window.
		motus = (MOTUS) jeu.getContentPane().getComponent(0);
		grilleApplet = (GrilleApplet) motus.grille.getComponent(0);
		robot = new Robot();
		// Lets pending events finish so that the windows are showing before the first assertion.
		robot.waitForIdle();
	}// demarrer
	
	@After
	public void fermer()
	{
		// dispose seulement: fermer une fenetre du jeu termine le programme
		for (Window w : Window.getWindows())
			w.dispose();
	}// fermer
	
	// le tableau des boules de l'applet, lu et modifie en place
	private static int[][] tableau(GrilleApplet g) throws Exception
	{
		// Returns the live array, so writing to it changes the applet's own state.
		return (int[][]) champ(g, "num_boules");
	}// tableau
	
	private static Object champ(Object o, String nom) throws Exception
	{
		// getDeclaredField sees only fields declared on the exact runtime class, not inherited
		// ones, and throws NoSuchFieldException otherwise.
		Field f = o.getClass().getDeclaredField(nom);
		f.setAccessible(true);
		return f.get(o);
	}// champ
	
	// une grille sans motus possible avant 4 tirages: boules jaunes en diagonale
	private static void diagonale(int[][] t)
	{
		// Each row and column holds exactly one yellow ball, so completing one needs four draws.
		// For example, x=1, y=2 gives 57.
		for (int x = 0; x < 5; x++)
			for (int y = 0; y < 5; y++)
				t[x][y] = (x == y) ? -1 : 50 + 5 * x + y;
	}// diagonale
	
	// les messages JOptionPane ouverts, attendus jusqu'a 10 s
	private static List<JDialog> messagesOuverts() throws Exception
	{
		// 100 tries at 100 ms each gives about 10 s. The first non-empty snapshot is returned, so
		// an empty list means no dialog appeared in time.
		for (int essai = 0; essai < 100; essai++)
		{
			List<JDialog> ouverts = new ArrayList<JDialog>();
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					ouverts.add((JDialog) w);
			if (!ouverts.isEmpty())
				return ouverts;
			Thread.sleep(100);
		}
		return new ArrayList<JDialog>();
	}// messagesOuverts
	
	// attend le message JOptionPane affiche, le ferme et renvoie son texte
	private static String fermerMessage() throws Exception
	{
		List<JDialog> ouverts = messagesOuverts();
		if (ouverts.isEmpty())
			fail("aucun message affiche");
		// Assumes the first child of the dialog's content pane is the JOptionPane.
		JOptionPane pane = (JOptionPane) ouverts.get(0).getContentPane().getComponent(0);
		// Setting the value on the event thread closes the modal dialog as if OK were pressed.
		EventQueue.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
		return (String) pane.getMessage();
	}// fermerMessage
	
	private void cliquer(Component c)
	{
		Point p = c.getLocationOnScreen();
		// Clicks the centre of the component. getLocationOnScreen throws if the component is not
		// showing.
		robot.mouseMove(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
	}// cliquer
	
	// 5 boules jaunes et 20 numeros distincts de 50 a 99
	private static void verifierGrilleNeuve(int[][] t)
	{
		// A full table has 25 cells: 5 yellow and 20 numbers. Any duplicate number makes the set
		// smaller than 20.
		int jaunes = 0;
		Set<Integer> numeros = new HashSet<Integer>();
		for (int[] ligne : t)
			for (int n : ligne)
			{
				if (n == -1)
					jaunes++;
				else
				{
					assertTrue("numero " + n, n >= 50 && n <= 99);
					numeros.add(n);
				}
			}
		assertEquals(5, jaunes);
		assertEquals(20, numeros.size());
	}// verifierGrilleNeuve
	
	@Test
	public void demarrageOuvreLesDeuxFenetresEtDistribueLaGrille() throws Exception
	{
		demarrer();
		assertTrue(jeu.isShowing());
		assertEquals("Motus", jeu.getTitle());
		assertTrue(motus.grille.isShowing());
		assertEquals("Grille de motus", motus.grille.getTitle());
		verifierGrilleNeuve(tableau(grilleApplet));
	}
	
	@Test
	public void unTirageMarqueLaBouleEnJauneEtRendLeBouton() throws Exception
	{
		demarrer();
		int[][] t = tableau(grilleApplet);
		diagonale(t);
		// Index 1 is the draw button, because init adds boules first.
		Button bouton = (Button) motus.getComponent(1);
		
		cliquer(bouton);
		assertTrue(motus.boules.isShowing());
		assertFalse(bouton.isShowing());
		
		cliquer(motus.boules);
		Matcher m = Pattern.compile("Boule choisie : (\\d+)").matcher(fermerMessage());
		assertTrue(m.matches());
		robot.waitForIdle();
		// For example, ball 63 gives n=13, which is cell [2][3].
		int n = Integer.parseInt(m.group(1)) - 50;
		assertEquals(-1, t[n / 5][n % 5]);
		assertFalse(motus.boules.isVisible());
		assertTrue(bouton.isShowing());
	}
	
	@Test
	public void uneLigneOuUneColonnePleineDonneMotusEtUneNouvelleGrille() throws Exception
	{
		demarrer();
		for (int sens = 0; sens < 2; sens++)// la ligne 0, puis la colonne 0
		{
			diagonale(tableau(grilleApplet));
			for (int i = 1; i < 5; i++)
			{
				// When sens is 0, numbers 51 to 54 fill row 0. When sens is 1, numbers 55, 60, 65
				// and 70 fill column 0. Cell [0][0] is already yellow from the diagonal.
				int num = 50 + (sens == 0 ? i : 5 * i);
				EventQueue.invokeAndWait(() -> motus.grille.setBoule(num));
			}
			// la grille redessinee sous le message n'en ouvre pas un second
			messagesOuverts();
			grilleApplet.repaint();
			robot.waitForIdle();
			assertEquals(1, messagesOuverts().size());
			assertEquals("Y a Motus Bavo Tej!", fermerMessage());
			robot.waitForIdle();
			verifierGrilleNeuve(tableau(grilleApplet));
		}
	}
	
	@Test
	public void uneLigneEtUneColonnePleinesEnsembleMontrentLaLigne() throws Exception
	{
		// The applet is initialised without any window.
		GrilleApplet g = new GrilleApplet();
		g.init();
		int[][] t = tableau(g);
		diagonale(t);
		for (int i = 0; i < 5; i++)
			t[2][i] = t[i][3] = -1;
		t[2][3] = 77;
		g.setBoule(77);
		assertEquals(2, champ(g, "num_ligne"));
		assertEquals(-1, champ(g, "num_col"));
	}
	
	@Test
	public void choisirUneBouleNeRenvoieJamaisUneBouleJaune() throws Exception
	{
		GrilleApplet g = new GrilleApplet();
		g.init();
		int[][] t = tableau(g);
		for (int[] ligne : t)
			Arrays.fill(ligne, -1);
		// The only non-yellow cell. Twenty calls that all return 88 show that yellow cells are
		// skipped.
		t[4][1] = 88;// un seul numero reste
		for (int i = 0; i < 20; i++)
			assertEquals(88, g.choisirUneBoule());
	}
	
	@Test
	public void choisirBouleAfficheLImageDansLaFenetre() throws Exception
	{
		assertEquals(0, JeuMotus.choisirBoule());
		JFrame choix = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && "Choix boules".equals(f.getTitle()))
				choix = (JFrame) f;
		// choix stays null, causing a NullPointerException, if no showing frame has this title.
		JPanel boules = (JPanel) choix.getContentPane().getComponent(0);
		JLabel icoBoules = (JLabel) boules.getComponent(0);
		assertTrue(icoBoules.isShowing());
		Icon image = icoBoules.getIcon();
		assertEquals(160, image.getIconWidth());
		assertEquals(120, image.getIconHeight());
	}
}// JeuMotusTest
