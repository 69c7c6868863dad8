/*
 * Lists every stored enquiry in a read-only table and hands the office on to the enquiry form. The
 * constructor builds the window and then loads once. load_enquiries runs its select through the
 * shared library, keeps the returned columns in enquiry_map and adds one table row per enquiry, so
 * a table row index is also an index into every column list. New Enquiry and Edit both write the
 * mode, and for Edit the picked enquiry's fields, into the shared glbObj before creating the form,
 * then hide this window.
 */
package miderex;

import java.util.List;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The stored enquiries. New Enquiry opens an empty enquiry form; Edit opens the picked enquiry in
 * the form's edit mode.
 */
public class Enquiry_Search extends JFrame 
{
    /**
     * The one library every screen takes, so its glbObj and log are shared state: each call's
     * error code and genMap replace those of the call before.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    // The columns of the last load, keyed "1", "2", ... in the order of the select in
    // load_enquiries.
    private Map<String, List> enquiry_map=null;

    public Enquiry_Search() 
    {
        initComponents();
        load_enquiries();
    }
    public void load_enquiries()
    {
        // The column order here fixes the map keys: studname is "2", fmobno "4", enquirydate "6"
        // and referername "27". Moving a column shifts every later key used below.
        admin.glbObj.tlvStr2="select enquiryid,studname,fname,fmobno,admissionclass,enquirydate,academicyear,dob,gender,fdesignation,foccu,fqualification,"
                + "mname,mmobno,mdesignation,moccu,mqualification,city,area,street,landmark,houseno,prevschool,clspassed,howadmps,newspapername,referername "
                + "from trueguide.tenquirytbl order by enquiryid";
        // The columns land in glbObj.genMap and the outcome in log.error_code, which the checks
        // below read in turn.
        admin.get_generic_ex("");
        // 101 means the database could not be reached; the table stays empty.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        // 2: no enquiry is stored yet, and the list stays empty
        if(admin.log.error_code==2)
        {
            return;
        }
        // Any other non-zero code, such as 1 for a failed select, leaves the table empty and
        // enquiry_map null, so no row exists for Edit to read.
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // Kept for Edit, which reads many columns the table does not show.
        enquiry_map=admin.glbObj.genMap;
        DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
        // Every column list holds one entry per result row, so column "1" gives the row count.
        for(int i=0;i<enquiry_map.get("1").size();i++)
        {
            // The table's five columns are map keys "2" to "6": student name, father's name,
            // father's phone, class and enquiry date.
            model.addRow(new Object[] { value("2", i), value("3", i), value("4", i), value("5", i), value("6", i) });
        }
    }
    // A column the row holds no value in gives "NA", as Submit stores an empty field.
    private String value(String column, int row)
    {
        // A row past the end of the list throws; callers pass only rows that were loaded into the
        // table.
        Object value=enquiry_map.get(column).get(row);
        if( value==null)
        {
            return "NA";
        }
        return value.toString();
    }
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jButton1 = new JButton();
        jButton2 = new JButton();

        // Closing this list ends the program, not only this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Enquiry Search");

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel1.setText("ENQUIRIES");

        jTable1.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] { "Student Name", "Father's Name", "Phone No", "Class", "Enquiry Date" }
        ) {
            // Cells are read-only, so a row can only be picked, never changed in place.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jButton1.setText("New Enquiry");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Edit");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The label and both 150-pixel buttons share one row with a stretching gap between them;
        // the table below takes the rest of the width and height.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jButton1)
                    .addComponent(jButton2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
        setLocationRelativeTo(null);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        // Anything but "edit" opens the form empty.
        admin.glbObj.enquiry="new";
        YDMane_Enquiry_Form obj=new YDMane_Enquiry_Form();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)
    {
        // -1 when nothing is picked. The table has no sorter, so the view row is also the index
        // into enquiry_map.
        int row=jTable1.getSelectedRow();
        if( row==-1)
        {
            JOptionPane.showMessageDialog(null, "Please select the enquiry to edit...");
            return;
        }
        // The fields set_details reads, from the picked row. Submit stores first, middle and last
        // name joined by two spaces, and an imported name stays whole as the first name.
        // admissionclass holds the class of both typed and imported enquiries.
        String[] name=value("2", row).split("  ", 3);
        admin.glbObj.enquiry_id_cur=value("1", row);
        admin.glbObj.firstname=name[0];
        admin.glbObj.fathername=value("3", row);
        admin.glbObj.father_phoneno=value("4", row);
        admin.glbObj.class_name=value("5", row);
        admin.glbObj.batch_name=value("7", row);
        admin.glbObj.birth_date=value("8", row);
        admin.glbObj.yd_gender=value("9", row);
        admin.glbObj.father_designation=value("10", row);
        admin.glbObj.father_occu=value("11", row);
        admin.glbObj.father_quali=value("12", row);
        admin.glbObj.mothername=value("13", row);
        admin.glbObj.mother_phoneno=value("14", row);
        admin.glbObj.mother_designation=value("15", row);
        admin.glbObj.mother_occu=value("16", row);
        admin.glbObj.mother_quali=value("17", row);
        admin.glbObj.city=value("18", row);
        admin.glbObj.area=value("19", row);
        admin.glbObj.street=value("20", row);
        admin.glbObj.landmark=value("21", row);
        admin.glbObj.houseno=value("22", row);
        admin.glbObj.prev_school=value("23", row);
        admin.glbObj.prev_class=value("24", row);
        admin.glbObj.howyouknow=value("25", row);
        admin.glbObj.newspaper_name=value("26", row);
        admin.glbObj.ref_name=value("27", row);
        // "Asha  Kumar  Rao" splits into three parts, giving first name "Asha" and last name
        // "Rao". "Ravi" gives one part and an empty last name. With the limit of 3, any further
        // double-spaced part stays inside the last name.
        admin.glbObj.lastname=name.length==3 ? name[2] : "";
        // The mode is set together with the other fields, all before the form is created.
        admin.glbObj.enquiry="edit";
        YDMane_Enquiry_Form obj=new YDMane_Enquiry_Form();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * The tests reach these components by field name through reflection, so renaming a field
     * breaks them.
     */
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
}
