/*
 * Checks the list end to end on real windows against the database. It confirms that a submitted
 * enquiry appears as a table row, that Edit carries a row's values into the form and Submit
 * rewrites that stored row, and that New Enquiry opens an empty form. back and edit are the two
 * ways between the screens: back clicks the form's arrow label and waits for a list to show, and
 * edit picks a table row and presses Edit. FormSupport starts every test from empty tables and a
 * fresh glbObj.
 */
package miderex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Enquiry_SearchTest extends FormSupport
{
    @TempDir
    File folder;

    // Clicks the showing form's back arrow, and gives the list it opens.
    static Enquiry_Search back() throws Exception
    {
        YDMane_Enquiry_Form form=showing(YDMane_Enquiry_Form.class);
        JLabel arrow=part(form, "jLabel83");
        // A label has no doClick, so a mouse click event is posted to the event thread, which
        // keeps a modal box the click may open from blocking the test.
        SwingUtilities.invokeLater(() -> arrow.dispatchEvent(new MouseEvent(arrow, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 10, 10, 1, false)));
        Enquiry_Search search=showing(Enquiry_Search.class);
        // The form must be hidden once the list shows.
        assertFalse(on_edt(form::isShowing));
        return search;
    }

    static YDMane_Enquiry_Form edit(Enquiry_Search search, int row) throws Exception
    {
        JTable table=part(search, "jTable1");
        // Selecting the row this way sets the row that getSelectedRow reports to Edit.
        run(() -> table.setRowSelectionInterval(row, row));
        click(search, "jButton2");
        return showing(YDMane_Enquiry_Form.class);
    }

    @Test
    void back_arrow_lists_the_stored_enquiries() throws Exception
    {
        submit_enquiry("Asha", "Kumar", "9876543210");
        JTable table=part(back(), "jTable1");
        // One submit gives exactly one row. The class column holds no value, so value() shows
        // "NA".
        assertEquals(1, (int) on_edt(table::getRowCount));
        assertEquals(List.of("Asha  Kumar  Rao", "Kumar", "9876543210", "NA", "2026-06-01"), on_edt(() -> List.of(
                table.getValueAt(0, 0), table.getValueAt(0, 1), table.getValueAt(0, 2), table.getValueAt(0, 3), table.getValueAt(0, 4))));
    }

    @Test
    void edit_fills_the_form_and_submit_updates_the_enquiry() throws Exception
    {
        submit_enquiry("Asha", "Kumar", "9876543210");
        import_sheet(new File(folder, "sheet.xls"), YDMane_Enquiry_FormTest.sheet("NA"), " Excel Sheet Imported Successfully... ");
        Enquiry_Search search=back();
        // Edit with no row picked must only show a message and open no form.
        click(search, "jButton2");
        answer("Please select the enquiry to edit...");

        YDMane_Enquiry_Form typed=edit(search, 0);
        assertEquals(List.of("Asha", "Kumar", "Rao", "Kumar", "9876543210", "NA"), List.of(text(typed, "jTextField1"), text(typed, "jTextField2"),
                text(typed, "jTextField3"), text(typed, "jTextField14"), text(typed, "jTextField15"), text(typed, "jTextField16")));
        set_text(typed, "jTextField15", "9000000000");
        com.toedter.calendar.JDateChooser date=part(typed, "jDateChooser2");
        // Calendar months count from zero, so 5 is June.
        run(() -> date.setDate(new java.util.GregorianCalendar(2026, 5, 3).getTime()));
        click(typed, "jButton1");
        answer("Enquiry Details Added Successfully...");
        settle();
        // The edited row keeps its place in enquiryid order with the new phone and date, and no
        // fourth row is added.
        assertEquals(List.of("Asha  Kumar  Rao|9000000000|2026-06-03", "ಆಶಾ Rao|9876543210|2026-06-01", "Ravi|NA|2026-06-02"),
                sql("select studname,fmobno,enquirydate from trueguide.tenquirytbl order by enquiryid"));

        // Row 2 is the third enquiry by enquiryid, one that came from the imported sheet.
        YDMane_Enquiry_Form imported=edit(back(), 2);
        assertEquals(List.of("Ravi", "Suresh", "NA", "1st", "ST PAUL", "LKG"), List.of(text(imported, "jTextField1"), text(imported, "jTextField2"),
                text(imported, "jTextField15"), text(imported, "jTextField35"), text(imported, "jTextField28"), text(imported, "jTextField29")));
    }

    @Test
    void new_enquiry_opens_an_empty_form() throws Exception
    {
        // Leftover edit values here prove that New Enquiry resets the mode rather than keeping it.
        New_Login_MideRex.admin.glbObj.enquiry="edit";
        New_Login_MideRex.admin.glbObj.firstname="Asha";
        Enquiry_Search search=on_edt(() ->
        {
            Enquiry_Search screen=new Enquiry_Search();
            screen.setVisible(true);
            return screen;
        });
        click(search, "jButton1");
        YDMane_Enquiry_Form form=showing(YDMane_Enquiry_Form.class);
        assertEquals("", text(form, "jTextField1"));
        assertFalse(on_edt(search::isShowing));
    }
}
