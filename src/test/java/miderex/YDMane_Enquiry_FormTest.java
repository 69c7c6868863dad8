/*
 * Drives the enquiry form end to end through the FormSupport helpers: each test opens the form,
 * fills fields, picks combo entries and presses buttons by component name, answers the dialog it
 * expects, and then checks the form's combos or the rows in the trueguide tables. The pick, items
 * and enabled helpers fetch a named component with part and touch it only through run or on_edt,
 * as the support's own calls do. Tests that add address, occupation, school or newspaper entries
 * share add_and_pick, and the spreadsheet tests build their input with sheet and read output back
 * with row.
 */
package miderex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jxl.Sheet;
import jxl.Workbook;

class YDMane_Enquiry_FormTest extends FormSupport
{
    /**
     * Per-test scratch directory for the template, imported and report workbooks, so each test
     * writes its own files.
     */
    @TempDir
    File folder;

    /**
     * Selecting an item fires the combo's listeners, which is how the tests trigger the form's
     * reactions, such as copying a picked occupation into a text field.
     */
    static void pick(Object screen, String combo, Object item) throws Exception
    {
        JComboBox box=part(screen, combo);
        run(() -> box.setSelectedItem(item));
    }

    /**
     * Copies the entries into a list in one on_edt call, so a combo showing Select, Others and
     * TEACHER yields exactly those three in display order and can be compared with List.of.
     */
    static List<Object> items(Object screen, String combo) throws Exception
    {
        JComboBox box=part(screen, combo);
        return on_edt(() ->
        {
            Object[] items=new Object[box.getItemCount()];
            for(int i=0;i<items.length;i++)
            {
                items[i]=box.getItemAt(i);
            }
            return Arrays.asList(items);
        });
    }

    /**
     * Reports whether the named text field currently accepts input; the how-you-know test uses it
     * to see which detail field a choice unlocks.
     */
    static boolean enabled(Object screen, String name) throws Exception
    {
        JTextField field=part(screen, name);
        return on_edt(field::isEnabled);
    }

    @Test
    void opens_full_screen() throws Exception
    {
        // The form sizes itself to the whole screen reported by the default toolkit and is visible
        // once opened.
        YDMane_Enquiry_Form form=open_form();
        assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), on_edt(form::getSize));
        assertTrue(on_edt(form::isShowing));
    }

    @Test
    void submit_stores_the_enquiry_and_shows_a_fresh_form() throws Exception
    {
        // The empty third argument is stored as NA in fmobno, the first, middle and last names are
        // stored joined by two spaces, and after submission an empty new form is the one showing.
        submit_enquiry("Asha", "Kumar", "");
        assertEquals(List.of("Asha  Kumar  Rao|Kumar|NA|NA|NA|2026-06-01|2190-12-31|0"),
                sql("select studname,fname,fmobno,gender,howadmps,enquirydate,dob,status from trueguide.tenquirytbl"));
        YDMane_Enquiry_Form fresh=showing(YDMane_Enquiry_Form.class);
        assertEquals("", text(fresh, "jTextField1"));
    }

    /**
     * Each press of jButton1 stops at the first missing input in turn: first name, middle name,
     * last name, enquiry date, and only after those the database.
     */
    @Test
    void submit_refuses_missing_names_and_date_and_an_unreachable_database() throws Exception
    {
        YDMane_Enquiry_Form form=open_form();
        click(form, "jButton1");
        answer("Please Enter First Name...");
        set_text(form, "jTextField1", "Asha");
        click(form, "jButton1");
        answer("Please Enter Middle Name...");
        type(form, "jTextField2", "Kumar");
        click(form, "jButton1");
        answer("Please Enter Last Name...");
        set_text(form, "jTextField3", "Rao");
        click(form, "jButton1");
        answer("Please Enter the Enquiry date");
        com.toedter.calendar.JDateChooser date=part(form, "jDateChooser2");
        run(() -> date.setDate(new java.util.Date()));
        // Port 1 on localhost makes the connection fail, which the form reports as no internet;
        // the property is removed again so later tests reach the working database.
        System.setProperty("tgadmin.url", "jdbc:postgresql://localhost:1/trueguide");
        click(form, "jButton1");
        answer("No Internet Connection...");
        settle();
        System.clearProperty("tgadmin.url");
        // None of the refused submissions may leave a row behind.
        assertEquals(List.of("0"), sql("select count(*) from trueguide.tenquirytbl"));
    }

    @Test
    void middle_name_fills_father_name_and_how_you_know_switches_fields() throws Exception
    {
        YDMane_Enquiry_Form form=open_form();
        // Typing a middle name copies it into the father name field, and choosing Newspaper or
        // Reference enables one detail field while disabling the other.
        type(form, "jTextField2", "Kumar");
        assertEquals("Kumar", text(form, "jTextField14"));
        pick(form, "jComboBox1", "Newspaper");
        assertTrue(enabled(form, "jTextField5"));
        assertFalse(enabled(form, "jTextField6"));
        pick(form, "jComboBox1", "Reference");
        assertFalse(enabled(form, "jTextField5"));
        assertTrue(enabled(form, "jTextField6"));
    }

    @Test
    void occupations_are_added_once_for_father_and_mother() throws Exception
    {
        YDMane_Enquiry_Form form=open_form();
        // With an empty occupation table the fetch reports no data, leaving only Select and Others
        // in both combos.
        click(form, "jButton44");
        answer("No data Found...");
        pick(form, "jComboBox13", "Others");
        // The padded lower-case name is stored trimmed and upper-cased, so the mother's Teacher
        // counts as a duplicate even though it was added from the father's combo, while nurse is
        // accepted; each addition shows in both parents' combos in the order added.
        set_text(form, "jTextField31", " teacher ");
        click(form, "jButton8");
        settle();
        pick(form, "jComboBox14", "Others");
        set_text(form, "jTextField33", "Teacher");
        click(form, "jButton10");
        answer("This Occupation is already available, please select from combo...");
        set_text(form, "jTextField33", "nurse");
        click(form, "jButton10");
        settle();
        assertEquals(List.of("Select", "Others", "TEACHER", "NURSE"), items(form, "jComboBox13"));
        assertEquals(items(form, "jComboBox13"), items(form, "jComboBox14"));
        // Picking an occupation for the mother copies it into jTextField22.
        pick(form, "jComboBox14", "NURSE");
        assertEquals("NURSE", text(form, "jTextField22"));
        // Only the two accepted names reach the table, in insertion order.
        assertEquals(List.of("TEACHER", "NURSE"), sql("select occupation from trueguide.toccupationtbl order by occupid"));
    }

    @Test
    void districts_are_listed_by_state_and_added() throws Exception
    {
        // Pune belongs to another state, so it must not appear when Karnataka is listed.
        sql("insert into trueguide.sdisttbl (distname,statename) values ('Pune','Maharashtra')");
        YDMane_Enquiry_Form form=open_form();
        pick(form, "jComboBox10", "Karnataka");
        click(form, "jButton17");
        answer("No Data Found");
        pick(form, "jComboBox9", "SELECT");
        // Belagavi is added while Karnataka is the selected state, so it is stored under
        // Karnataka.
        set_text(form, "jTextField30", "Belagavi");
        click(form, "jButton18");
        answer("Data uploaded Sucessfully");
        settle();
        // The new district joins the list right after Select and Others.
        assertEquals(List.of("Select", "Others", "Belagavi"), items(form, "jComboBox9"));
        // a state with no districts leaves none of another to pick
        pick(form, "jComboBox9", "Belagavi");
        pick(form, "jComboBox10", "Goa");
        click(form, "jButton17");
        answer("No Data Found");
        click(form, "jButton2");
        answer("Please select the district");
        // Belagavi keeps the state picked when it was added, and the pre-inserted Pune stays as it
        // was.
        assertEquals(List.of("Belagavi|Karnataka", "Pune|Maharashtra"), sql("select distname,statename from trueguide.sdisttbl order by distname"));
    }

    // Adds a child under the picked parent with Others and Add, and picks it.
    static void add_and_pick(Object form, String get, String combo, String name_field, String add, String added, String name, String target) throws Exception
    {
        // The parent chosen before the call must have no children yet, because the fetch has to
        // report no data and the list afterwards must hold only Select, Others and the new name;
        // the name is typed in lower case and expected back upper-cased.
        click(form, get);
        answer("No data Found...");
        pick(form, combo, "Others");
        set_text(form, name_field, name.toLowerCase());
        click(form, add);
        answer(added);
        settle();
        assertEquals(List.of("Select", "Others", name), items(form, combo));
        pick(form, combo, name);
        assertEquals(name, text(form, target));
    }

    @Test
    void address_lists_hold_the_children_of_the_picked_parent() throws Exception
    {
        // The city row uses distid 2, which the test expects to be Dharwad, the second district
        // inserted, so HUBBALLI lists under Dharwad and not Belagavi.
        sql("insert into trueguide.sdisttbl (distname,statename) values ('Belagavi','Karnataka'),('Dharwad','Karnataka')");
        sql("insert into trueguide.tcitytbl (distid,cityname) values (2,'HUBBALLI')");
        YDMane_Enquiry_Form form=open_form();
        pick(form, "jComboBox10", "Karnataka");
        click(form, "jButton17");
        settle();
        pick(form, "jComboBox9", "Dharwad");
        click(form, "jButton2");
        settle();
        assertEquals(List.of("Select", "Others", "HUBBALLI"), items(form, "jComboBox3"));
        // a city of another district is no duplicate
        pick(form, "jComboBox9", "Belagavi");
        // Each call picks the child just added, which becomes the parent for the next level: city,
        // then area, street and landmark.
        add_and_pick(form, "jButton2", "jComboBox3", "jTextField8", "jButton5", "City inserted successfully", "HUBBALLI", "jTextField7");
        add_and_pick(form, "jButton3", "jComboBox4", "jTextField10", "jButton6", "Area inserted succesfully!!", "MARKET", "jTextField9");
        add_and_pick(form, "jButton4", "jComboBox5", "jTextField12", "jButton7", "Street inserted succesfully!!", "MG ROAD", "jTextField11");
        add_and_pick(form, "jButton9", "jComboBox6", "jTextField24", "jButton11", "Landmark inserted succesfully!!", "TEMPLE", "jTextField13");
        // Under Belagavi the lower-case hubballi matches the stored HUBBALLI and is refused.
        pick(form, "jComboBox3", "Others");
        set_text(form, "jTextField8", "hubballi");
        click(form, "jButton5");
        answer("This city is already available, please select from combo...");
        // The join follows the ids down from district to landmark, so a single row proves each
        // level was linked to the entry picked above it.
        assertEquals(List.of("Belagavi|HUBBALLI|MARKET|MG ROAD|TEMPLE"), sql("select distname,cityname,areaname,streetname,landmarkname from trueguide.sdisttbl"
                + " join trueguide.tcitytbl using (distid) join trueguide.tareatbl using (cityid) join trueguide.tstreettbl using (areaid) join trueguide.tlandmarktbl using (streetid)"));
    }

    @Test
    void schools_and_newspapers_are_listed_and_added() throws Exception
    {
        YDMane_Enquiry_Form form=open_form();
        // School names land in jTextField28 and newspaper names in jTextField5, the field enabled
        // for the Newspaper choice.
        add_and_pick(form, "jButton13", "jComboBox7", "jTextField25", "jButton14", "School Name inserted successfully", "ST PAUL", "jTextField28");
        add_and_pick(form, "jButton15", "jComboBox8", "jTextField27", "jButton16", "Newspaper Name inserted successfully", "PRAJAVANI", "jTextField5");
    }

    static Map<String, List> sheet(String mobile) throws Exception
    {
        // The header names carry a numeric prefix matching their column order, the same headers
        // the template and report use.
        String[] hdr={"1_studentname", "2_dob", "3_admissionclass", "4_fathername", "5_mobno", "6_prevschool", "7_clspassed", "8_enquirydate", "9_percentage"};
        // Builds a map from each header to its column list and fills it cell by cell from two
        // rows; only the second row's mobile number varies, so a value such as 98765 makes the
        // import fail on that row.
        Map<String, List> columns=New_Login_MideRex.admin.excel.createExcelHeader(hdr);
        // The first name holds Kannada letters and a line break, which the import turns into one
        // space; NA in the second row's dob comes back as the default date seen for submitted
        // forms.
        String[][] rows={ {"ಆಶಾ\nRao", "2019-04-02", "LKG", "Anil", "9876543210", "NONE", "NA", "2026-06-01", "NA"},
                          {"Ravi", "NA", "1st", "Suresh", mobile, "ST PAUL", "LKG", "2026-06-02", "71"} };
        for(String[] row : rows)
        {
            for(int i=0;i<hdr.length;i++)
            {
                columns.get(hdr[i]).add(row[i]);
            }
        }
        return columns;
    }

    @Test
    void excel_template_is_created_and_a_filled_sheet_imported() throws Exception
    {
        File template=new File(folder, "template.xls");
        YDMane_Enquiry_Form form=open_form();
        click(form, "jButton20");
        choose(template);
        answer("Excel Sheet created successfully!!!");
        Sheet first=Workbook.getWorkbook(template).getSheet(0);
        assertEquals(1, first.getRows());
        assertEquals("9_percentage", first.getCell(8, 0).getContents());

        // 98765 has five digits, and the error names row 3: the header is row 1, so the second
        // data row is row 3.
        import_sheet(new File(folder, "bad.xls"), sheet("98765"), "Contact  No cannot be less than 10 digits, check row no: 3");
        Map<String, List> unnamed=sheet("NA");
        // Blanking the second student's name is caught on the same row 3.
        unnamed.get("1_studentname").set(1, "");
        import_sheet(new File(folder, "unnamed.xls"), unnamed, "in student name Empty strings not allowed check row===3");
        // Both rejected files leave the table empty, so a failing row stops the whole sheet,
        // including its valid first row.
        assertEquals(List.of("0"), sql("select count(*) from trueguide.tenquirytbl"));
        import_sheet(new File(folder, "good.xls"), sheet("NA"), " Excel Sheet Imported Successfully... ");
        assertEquals(List.of("ಆಶಾ Rao|2019-04-02|LKG|Anil|9876543210|2026-06-01|NA", "Ravi|2190-12-31|1st|Suresh|NA|2026-06-02|71"),
                sql("select studname,dob,admissionclass,fname,fmobno,enquirydate,percentage from trueguide.tenquirytbl order by enquiryid"));
    }

    @Test
    void report_holds_every_enquiry_and_reads_back() throws Exception
    {
        YDMane_Enquiry_Form form=open_form();
        // With no enquiries the report is refused before any file is chosen, and an unreachable
        // database is reported the same way as for submission.
        click(form, "jButton12");
        answer("No Data Found");
        System.setProperty("tgadmin.url", "jdbc:postgresql://localhost:1/trueguide");
        click(form, "jButton12");
        answer("No Internet Connection...");
        System.clearProperty("tgadmin.url");
        submit_enquiry("Asha", "Kumar", "9876543210");
        import_sheet(new File(folder, "one.xls"), sheet("NA"), " Excel Sheet Imported Successfully... ");
        // Deleting the imported Kannada row leaves one submitted and one imported enquiry, so the
        // report holds a header and two rows.
        sql("delete from trueguide.tenquirytbl where studname='ಆಶಾ Rao'");
        File report=new File(folder, "report.xls");
        click(form, "jButton12");
        choose(report);
        answer("Enquiry Report created successfully!!!");
        Sheet first=Workbook.getWorkbook(report).getSheet(0);
        assertEquals(3, first.getRows());
        // Missing values are written as NA and the headers match the template, which lets the
        // report be imported again.
        assertEquals("1_studentname|2_dob|3_admissionclass|4_fathername|5_mobno|6_prevschool|7_clspassed|8_enquirydate|9_percentage", row(first, 0));
        assertEquals("Asha  Kumar  Rao|2190-12-31|NA|Kumar|9876543210|NA|NA|2026-06-01|NA", row(first, 1));
        assertEquals("Ravi|2190-12-31|1st|Suresh|NA|ST PAUL|LKG|2026-06-02|71", row(first, 2));

        // Emptying the table and importing the report must restore both names in their original
        // order.
        sql("delete from trueguide.tenquirytbl");
        import_file(report, " Excel Sheet Imported Successfully... ");
        assertEquals(List.of("Asha  Kumar  Rao", "Ravi"), sql("select studname from trueguide.tenquirytbl order by enquiryid"));
    }

    static String row(Sheet sheet, int row)
    {
        // Joins the contents of every column of one row with a pipe, so a nine-column row becomes
        // nine values and eight separators.
        String[] cells=new String[sheet.getColumns()];
        for(int col=0;col<cells.length;col++)
        {
            cells[col]=sheet.getCell(col, row).getContents();
        }
        return String.join("|", cells);
    }
}
