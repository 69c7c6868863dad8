/*
 * Helpers the screen tests share. Each test starts by truncating every enquiry and lookup table
 * and replacing the shared glbObj, and ends by dropping the tgadmin.url override and disposing
 * every window. Screens are driven on the Swing event thread: on_edt and run wait for their work,
 * while click posts and returns at once so a modal message box cannot block the test. answer,
 * choose and showing then poll every 50 ms, for up to 15 seconds, for the box, chooser or window
 * that should follow. sql reaches the database directly through the library's own property file to
 * check rows.
 */
package miderex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import tgadminlibrary.TGAdminGlobal;

/**
 * Drives the real screens on the display of DISPLAY against the trueguide database: starts each
 * test from empty tables and a fresh glbObj, and answers the message boxes and file choosers.
 */
abstract class FormSupport
{
    @BeforeEach
    void empty_database() throws Exception
    {
        // restart identity resets the id sequences, so ids start over in every test.
        sql("truncate trueguide.tenquirytbl, trueguide.sdisttbl, trueguide.tcitytbl, trueguide.tareatbl, trueguide.tstreettbl,"
                + " trueguide.tlandmarktbl, trueguide.tprevschooltbl, trueguide.tnewspapertbl, trueguide.toccupationtbl restart identity");
        // admin is static and lives across tests, so its glbObj is replaced to drop values a
        // previous test left behind.
        New_Login_MideRex.admin.glbObj=new TGAdminGlobal();
    }

    @AfterEach
    void close_windows() throws Exception
    {
        // TGAdminLib reads this system property on every connection, so a value one test sets
        // would otherwise redirect later tests.
        System.clearProperty("tgadmin.url");
        on_edt(() ->
        {
            for(Window window : Window.getWindows())
            {
                // Disposing every window keeps a previous test's screens and boxes from being
                // found by showing or answer.
                window.dispose();
            }
            return null;
        });
    }

    // Runs a statement on the program's database; a select's rows come back as text, columns
    // joined by "|".
    static List<String> sql(String query) throws Exception
    {
        Properties settings=new Properties();
        settings.load(FormSupport.class.getResourceAsStream("/tgadminlibrary/tgadmin.properties"));
        List<String> rows=new ArrayList<>();
        try (Connection con=DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"), settings.getProperty("password"));
             Statement st=con.createStatement())
        {
            // execute returns false for a statement with no result set, such as truncate or
            // insert, which gives an empty list.
            if( !st.execute(query))
            {
                return rows;
            }
            ResultSet rs=st.getResultSet();
            while(rs.next())
            {
                List<String> row=new ArrayList<>();
                for(int i=1;i<=rs.getMetaData().getColumnCount();i++)
                {
                    row.add(rs.getString(i));
                }
                // A row with studname Ravi and fmobno NA becomes "Ravi|NA".
                rows.add(String.join("|", row));
            }
        }
        return rows;
    }

    static <T> T on_edt(Callable<T> work) throws Exception
    {
        AtomicReference<T> result=new AtomicReference<>();
        AtomicReference<Exception> failure=new AtomicReference<>();
        // invokeAndWait cannot be called from the event thread itself, so these helpers must run
        // on the test thread.
        SwingUtilities.invokeAndWait(() ->
        {
            try
            {
                result.set(work.call());
            }
            catch (Exception ex)
            {
                // The exception is carried back and rethrown on the test thread instead of being
                // lost on the event thread.
                failure.set(ex);
            }
        });
        if( failure.get()!=null)
        {
            throw failure.get();
        }
        return result.get();
    }

    static void run(Runnable work) throws Exception
    {
        on_edt(() ->
        {
            work.run();
            return null;
        });
    }

    // A private component of a screen, by its field name.
    @SuppressWarnings("unchecked")
    static <T> T part(Object screen, String name) throws Exception
    {
        // getDeclaredField looks only at the screen's own class, so the name must be a field
        // declared there, such as jTable1.
        Field field=screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(screen);
    }

    static String text(Object screen, String name) throws Exception
    {
        JTextField field=part(screen, name);
        return on_edt(field::getText);
    }

    static void set_text(Object screen, String name, String value) throws Exception
    {
        JTextField field=part(screen, name);
        run(() -> field.setText(value));
    }

    // Key by key, as typing sends them, so the field's key handlers run.
    static void type(Object screen, String name, String value) throws Exception
    {
        JTextField field=part(screen, name);
        run(() ->
        {
            for(char c : value.toCharArray())
            {
                // Pressed, typed and released events carry the same character, as a real keystroke
                // does, so listeners on any of the three see it.
                int code=KeyEvent.getExtendedKeyCodeForChar(c);
                long now=System.currentTimeMillis();
                field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, now, 0, code, c));
                field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, now, 0, KeyEvent.VK_UNDEFINED, c));
                field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, now, 0, code, c));
            }
        });
    }

    // Clicks without waiting, since the click may open a modal box.
    static void click(Object screen, String name) throws Exception
    {
        AbstractButton button=part(screen, name);
        // invokeAndWait would not return while a modal box opened by the click is showing.
        SwingUtilities.invokeLater(button::doClick);
    }

    static YDMane_Enquiry_Form open_form() throws Exception
    {
        return on_edt(() ->
        {
            YDMane_Enquiry_Form form=new YDMane_Enquiry_Form();
            form.setVisible(true);
            return form;
        });
    }

    // The newest showing window of that class, once one shows.
    static <T extends Window> T showing(Class<T> type) throws Exception
    {
        return wait_for(() ->
        {
            T found=null;
            // The last match in getWindows order wins when several windows of the class are
            // showing.
            for(Window window : Window.getWindows())
            {
                if( window.isShowing() && type.isInstance(window))
                {
                    found=type.cast(window);
                }
            }
            return found;
        });
    }

    // Presses OK on the message box that shows next, and gives its message.
    static String answer() throws Exception
    {
        return wait_for(() ->
        {
            JOptionPane pane=dialog_part(JOptionPane.class);
            if( pane==null)
            {
                return null;
            }
            // Setting the value closes the box as pressing OK would, and lets the code that opened
            // it go on.
            pane.setValue(JOptionPane.OK_OPTION);
            return String.valueOf(pane.getMessage());
        });
    }

    static void answer(String expected) throws Exception
    {
        assertEquals(expected, answer());
    }

    // Picks the file in the file chooser that shows next.
    static void choose(File file) throws Exception
    {
        wait_for(() ->
        {
            JFileChooser chooser=dialog_part(JFileChooser.class);
            if( chooser!=null)
            {
                // approveSelection closes the chooser as its approve button would.
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
            return chooser;
        });
    }

    // Waits until the clicks made so far have been handled, and checks that no message box is
    // left showing.
    static void settle() throws Exception
    {
        // Each empty round trip lets events queued before it run, including those that handlers in
        // the previous trip queued.
        for(int i=0;i<3;i++)
        {
            run(() -> {});
        }
        // A box still showing means a message the test did not expect; answering it puts its text
        // into the failure.
        if( on_edt(() -> dialog_part(JOptionPane.class))!=null)
        {
            fail("unexpected message: "+answer());
        }
    }

    private static <T> T dialog_part(Class<T> type)
    {
        for(Window window : Window.getWindows())
        {
            // Message boxes and file choosers show inside JDialog windows, and only showing ones
            // are searched.
            if( window.isShowing() && window instanceof JDialog)
            {
                T found=find(window, type);
                if( found!=null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T find(Component component, Class<T> type)
    {
        // Depth-first, checking the component before its children, so the first match in that
        // order is returned.
        if( type.isInstance(component))
        {
            return type.cast(component);
        }
        if( component instanceof Container)
        {
            for(Component child : ((Container) component).getComponents())
            {
                T found=find(child, type);
                if( found!=null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T wait_for(Callable<T> probe) throws Exception
    {
        // 300 tries 50 ms apart make the 15 seconds named in the failure; the first non-null probe
        // result ends the wait.
        for(int i=0;i<300;i++)
        {
            T found=on_edt(probe);
            if( found!=null)
            {
                return found;
            }
            Thread.sleep(50);
        }
        fail("nothing showed within 15 seconds");
        return null;
    }

    // Types and submits one enquiry through the form, as the office would.
    static void submit_enquiry(String first, String middle, String phone) throws Exception
    {
        YDMane_Enquiry_Form form=open_form();
        set_text(form, "jTextField1", first);
        // The middle name is typed key by key so the field's key handlers run; the other fields
        // are set directly.
        type(form, "jTextField2", middle);
        set_text(form, "jTextField3", "Rao");
        set_text(form, "jTextField15", phone);
        com.toedter.calendar.JDateChooser date=part(form, "jDateChooser2");
        // Month 5 is June, since Calendar months count from zero.
        run(() -> date.setDate(new java.util.GregorianCalendar(2026, 5, 1).getTime()));
        click(form, "jButton1");
        answer("Enquiry Details Added Successfully...");
        // Fails the test if the submit left any further message box showing.
        settle();
    }

    // Writes the sheet through the program's own Excel code and imports it with the form.
    static void import_sheet(File sheet, Map<String, List> columns, String... messages) throws Exception
    {
        New_Login_MideRex.admin.excel.exportToExcel(sheet.getPath(), columns);
        import_file(sheet, messages);
    }

    static void import_file(File sheet, String... messages) throws Exception
    {
        YDMane_Enquiry_Form form=open_form();
        // The click should open a file chooser, which choose then waits for and answers.
        click(form, "jButton19");
        choose(sheet);
        for(String message : messages)
        {
            // Messages must show in the given order, each answered before the next is awaited.
            answer(message);
        }
        settle();
        // Disposing the import form leaves only later forms for showing to find.
        run(form::dispose);
    }
}
