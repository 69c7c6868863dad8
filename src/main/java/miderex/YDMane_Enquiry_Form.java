package miderex;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import tgadminlibrary.TGAdminLib;

/**
 * Besides its widgets, the frame holds only the three district lists below; every other value it
 * reads or writes sits in admin.glbObj, so whatever one handler leaves there is what the next
 * handler, or set_details in a later instance, will see.
 */
public class YDMane_Enquiry_Form extends JFrame 
{
    /**
     * Copied from the static New_Login_MideRex.admin when the form is built, so that field must
     * already hold an object; every lookup, insert, mode flag and error code in this form goes
     * through this one reference.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * distid_lst, distname_lst and statename are filled together by Get District from columns 1, 2
     * and 3 of one query, so position i in each list belongs to the same district row. They stay
     * null until a lookup succeeds, and load_city indexes distid_lst by the district combo index
     * minus two.
     */
    private List distid_lst=null;
    private List distname_lst=null;
    private List statename=null;
  
    public YDMane_Enquiry_Form() 
    {
        // initComponents must run first because every widget used below is created there; its
        // closing pack() gives the frame a preferred size, which the next line then replaces with
        // the full screen size.
        initComponents();
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing and the back-arrow label is the way to leave this form.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // The city, area, street and landmark fields, the previous-school field, both occupation
        // fields and the newspaper field are read-only because their text is put in by the
        // matching combo handlers, which copy the chosen list entry into them.
        jTextField7.setEditable(false);
        jTextField9.setEditable(false);
        jTextField11.setEditable(false);
        jTextField13.setEditable(false);
        jTextField28.setEditable(false);
        jTextField17.setEditable(false);
        jTextField22.setEditable(false);
        jTextField5.setEditable(false);
        // The district Add field and button stay off until jComboBox9ActionPerformed runs, which
        // turns both on.
        jTextField30.setEnabled(false);
        jButton18.setEnabled(false);
        System.out.println("admin.glbObj.enquiry_id_cur==="+admin.glbObj.enquiry_id_cur);
        // Academic year and class show whatever admin.glbObj.batch_name and class_name hold when
        // the form is built, and are locked so Submit stores them unchanged.
        jTextField4.setText(admin.glbObj.batch_name);
        jTextField35.setText(admin.glbObj.class_name);
        jTextField4.setEditable(false);
        jTextField35.setEditable(false);
        // The father's-name field is locked because the middle-name key handlers copy the middle
        // name into it while it is typed.
        jTextField14.setEditable(false);
        // admin.glbObj.enquiry must be non-null here; only the exact text "edit" loads the stored
        // enquiry into the fields, and any other value opens a blank form.
        if( admin.glbObj.enquiry.equals( "edit"))
        {
            set_details();
        }
        else
        {
            // For a new enquiry the newspaper and reference fields start disabled;
            // jComboBox1ActionPerformed enables one of them when Newspaper or Reference is chosen.
            jTextField5.setEnabled(false);
            jTextField6.setEnabled(false);
        }
    }
    /**
     * Copies the enquiry already held in admin.glbObj onto the form without any query. fathername
     * is written into both the middle-name field and the father's-name field, which matches
     * Submit, where the middle name is stored in fathername and then replaced by the father's-name
     * field.
     */
    public void set_details()
    {
        jTextField4.setText(admin.glbObj.batch_name);
        jTextField35.setText(admin.glbObj.class_name);
        jTextField1.setText(admin.glbObj.firstname);
        jTextField2.setText(admin.glbObj.fathername);
        jTextField3.setText(admin.glbObj.lastname);
        java.util.Date birthdate=null;
                try 
                {
                    // birth_date is expected in yyyy-MM-dd form, as Submit writes it: "2010-06-15"
                    // parses, while text that does not parse is logged and birthdate stays null,
                    // so the chooser gets null.
                    birthdate = new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.birth_date);
                } 
                catch (ParseException ex) 
                {
                    Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
                }
        jDateChooser1.setDate(birthdate);
        // "NA" is what Submit stores when Gender was left at "Select", so it maps back to index 0;
        // any other value is selected by its text, and a value missing from the list leaves the
        // combo's selection as it was.
        if(admin.glbObj.yd_gender.equals("NA"))
        {
            jComboBox2.setSelectedIndex(0);
        }
        else
        {
            jComboBox2.setSelectedItem(admin.glbObj.yd_gender);
            System.out.println("admin.glbObj.yd_gender===="+admin.glbObj.yd_gender);
        }
        jTextField14.setText(admin.glbObj.fathername);
        jTextField15.setText(admin.glbObj.father_phoneno);
        jTextField16.setText(admin.glbObj.father_designation);
        jTextField17.setText(admin.glbObj.father_occu);
        jTextField18.setText(admin.glbObj.father_quali);
        jTextField19.setText(admin.glbObj.mothername);
        jTextField20.setText(admin.glbObj.mother_phoneno);
        jTextField21.setText(admin.glbObj.mother_designation);
        jTextField22.setText(admin.glbObj.mother_occu);
        jTextField23.setText(admin.glbObj.mother_quali);

        // The address values go straight into the read-only fields; the lookup combos beside them
        // stay empty until their Get buttons are pressed.
        jTextField7.setText(admin.glbObj.city);
        jTextField9.setText(admin.glbObj.area);
        jTextField11.setText(admin.glbObj.street);
        jTextField13.setText(admin.glbObj.landmark);
        jTextField26.setText(admin.glbObj.houseno);
        
        jTextField28.setText(admin.glbObj.prev_school);
        jTextField29.setText(admin.glbObj.prev_class);
        // Selection is by text, so a stored "NA" matches no item and the combo keeps its current
        // entry; the newspaper and reference fields show the stored text, "NA" included.
        jComboBox1.setSelectedItem(admin.glbObj.howyouknow);
        jTextField5.setText(admin.glbObj.newspaper_name);
        jTextField6.setText(admin.glbObj.ref_name);
    }
    /**
     * Builds the widget tree: jPanel1 holds the title, the back arrow and jPanel2, and jPanel2
     * holds the student, parent, schooling and source fields plus jPanel3 (the address rows) and
     * jPanel4 (the Excel buttons). jPanel1 is the viewport of a scroll pane that fills the content
     * pane, and every listener registered here only forwards to the matching handler method
     * further down.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel6 = new JLabel();
        jTextField1 = new JTextField();
        jLabel7 = new JLabel();
        jTextField2 = new JTextField();
        jLabel8 = new JLabel();
        jTextField3 = new JTextField();
        jTextField35 = new JTextField();
        jLabel10 = new JLabel();
        jLabel42 = new JLabel();
        jTextField4 = new JTextField();
        jLabel9 = new JLabel();
        jLabel13 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel20 = new JLabel();
        jTextField14 = new JTextField();
        jLabel21 = new JLabel();
        jTextField15 = new JTextField();
        jLabel22 = new JLabel();
        jTextField16 = new JTextField();
        jTextField18 = new JTextField();
        jLabel24 = new JLabel();
        jTextField17 = new JTextField();
        jLabel23 = new JLabel();
        jLabel25 = new JLabel();
        jTextField19 = new JTextField();
        jLabel26 = new JLabel();
        jTextField20 = new JTextField();
        jLabel27 = new JLabel();
        jTextField21 = new JTextField();
        jTextField23 = new JTextField();
        jLabel29 = new JLabel();
        jTextField22 = new JTextField();
        jLabel28 = new JLabel();
        jLabel36 = new JLabel();
        jTextField28 = new JTextField();
        jLabel38 = new JLabel();
        jTextField29 = new JTextField();
        jLabel39 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel40 = new JLabel();
        jLabel41 = new JLabel();
        jTextField5 = new JTextField();
        jTextField6 = new JTextField();
        jButton1 = new JButton();
        jButton44 = new JButton();
        jComboBox13 = new JComboBox<>();
        jComboBox14 = new JComboBox<>();
        jTextField31 = new JTextField();
        jButton8 = new JButton();
        jTextField33 = new JTextField();
        jButton10 = new JButton();
        jPanel3 = new JPanel();
        jLabel32 = new JLabel();
        jButton2 = new JButton();
        jComboBox3 = new JComboBox<>();
        jTextField7 = new JTextField();
        jButton5 = new JButton();
        jLabel37 = new JLabel();
        jTextField8 = new JTextField();
        jLabel34 = new JLabel();
        jButton3 = new JButton();
        jComboBox4 = new JComboBox<>();
        jTextField9 = new JTextField();
        jTextField10 = new JTextField();
        jButton6 = new JButton();
        jLabel31 = new JLabel();
        jButton4 = new JButton();
        jTextField11 = new JTextField();
        jTextField12 = new JTextField();
        jButton7 = new JButton();
        jComboBox5 = new JComboBox<>();
        jLabel33 = new JLabel();
        jTextField13 = new JTextField();
        jButton9 = new JButton();
        jTextField24 = new JTextField();
        jButton11 = new JButton();
        jLabel35 = new JLabel();
        jTextField26 = new JTextField();
        jComboBox6 = new JComboBox<>();
        jButton17 = new JButton();
        jComboBox9 = new JComboBox<>();
        jTextField30 = new JTextField();
        jButton18 = new JButton();
        jComboBox10 = new JComboBox<>();
        jButton12 = new JButton();
        jButton13 = new JButton();
        jComboBox7 = new JComboBox<>();
        jTextField25 = new JTextField();
        jButton14 = new JButton();
        jButton15 = new JButton();
        jComboBox8 = new JComboBox<>();
        jTextField27 = new JTextField();
        jButton16 = new JButton();
        jLabel11 = new JLabel();
        jDateChooser2 = new JDateChooser();
        jDateChooser1 = new JDateChooser();
        jPanel4 = new JPanel();
        jButton19 = new JButton();
        jButton20 = new JButton();
        jLabel1 = new JLabel();
        jLabel83 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        // AbsoluteLayout places each child at the x, y, width and height of its
        // AbsoluteConstraints, where -1 keeps the child's preferred size; for example (130, 70,
        // 200, -1) is a field 200 pixels wide at its natural height, 130 pixels from the left.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("First Name :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 67, -1, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 70, 200, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Middle Name :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 70, -1, 30));

        // The middle-name field gets key listeners because its press and release handlers copy its
        // text into the father's-name field on every keystroke.
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jTextField2.addKeyListener(new KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField2KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 70, 210, -1));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Enquiry Date:");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 20, -1, 30));
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 80, 200, -1));

        jPanel2.add(jTextField35, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 20, 140, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setText("Admission sought to class :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 20, -1, 30));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel42.setForeground(new Color(255, 255, 255));
        jLabel42.setText("Academic Year :");
        jPanel2.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(131, 24, 200, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Date Of Birth :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setText("Gender :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 110, -1, 30));

        // Index 0 "Select" is the no-choice entry, which Submit stores as "NA" and set_details
        // maps back to index 0.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Male", "Female" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 110, 210, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new Color(255, 255, 255));
        jLabel20.setText("Father's Name :");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, 30));
        jPanel2.add(jTextField14, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 150, 200, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new Color(255, 255, 255));
        jLabel21.setText("Phone No :");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 150, -1, 20));

        jTextField15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField15ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 150, 170, 20));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new Color(255, 255, 255));
        jLabel22.setText("Designation :");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 150, -1, 20));
        jPanel2.add(jTextField16, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 150, 200, -1));

        jPanel2.add(jTextField18, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 150, 180, -1));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new Color(255, 255, 255));
        jLabel24.setText("Edu. Qualification :");
        jPanel2.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 150, -1, 20));
        jPanel2.add(jTextField17, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 250, 195, -1));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new Color(255, 255, 255));
        jLabel23.setText("Father's Occupation :");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, -1, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setForeground(new Color(255, 255, 255));
        jLabel25.setText("Mother's Name :");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, -1, 30));
        jPanel2.add(jTextField19, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 200, 200, -1));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new Color(255, 255, 255));
        jLabel26.setText("Phone No :");
        jPanel2.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 200, -1, 20));
        jPanel2.add(jTextField20, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 200, 170, -1));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new Color(255, 255, 255));
        jLabel27.setText("Designation :");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 200, -1, -1));
        jPanel2.add(jTextField21, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 200, 200, -1));

        jPanel2.add(jTextField23, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 200, 180, -1));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setText("Edu. Qualification :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 200, -1, 20));
        jPanel2.add(jTextField22, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 290, 195, -1));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new Color(255, 255, 255));
        jLabel28.setText("Mother's Occupation :");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, -1, 30));

        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel36.setForeground(new Color(255, 255, 255));
        jLabel36.setText("Name of the Previous School :");
        jPanel2.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 680, -1, 20));
        jPanel2.add(jTextField28, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 680, 250, -1));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new Color(255, 255, 255));
        jLabel38.setText("If Newspaper, Specify name :");
        jPanel2.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 800, -1, 30));

        jTextField29.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField29ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField29, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 720, 250, -1));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel39.setForeground(new Color(255, 255, 255));
        jLabel39.setText("Class Studying/Passed from previous school : ");
        jPanel2.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 720, -1, 30));

        // Submit and jComboBox1ActionPerformed both test this combo by index (1 Hoardings, 2
        // Handbills, 3 Newspaper, 4 Reference), so changing the order of these strings means
        // changing both methods too.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Hoardings", "Handbills", "Newspaper", "Reference" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 760, 250, -1));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel40.setForeground(new Color(255, 255, 255));
        jLabel40.setText("If Reference, Specify name :");
        jPanel2.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 840, 170, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new Color(255, 255, 255));
        jLabel41.setText("How did you come to know about this School/College/Institution ?");
        jPanel2.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 760, -1, 30));
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 800, 250, -1));

        jTextField6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField6ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 840, 250, -1));

        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 890, 250, -1));

        jButton44.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jButton44.setText("GET OCCUPATION");
        // GET OCCUPATION refills the father's and the mother's occupation combos together through
        // load_foccptn.
        jButton44.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton44ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton44, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 270, 150, 20));

        jComboBox13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox13MouseClicked(evt);
            }
        });
        jComboBox13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox13ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox13, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 250, 160, 30));

        jComboBox14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox14MouseClicked(evt);
            }
        });
        jComboBox14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox14ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox14, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 290, 160, 30));

        jTextField31.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField31ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField31, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 250, 160, -1));

        jButton8.setText("Add");
        // Add for a new occupation typed in jTextField31; jComboBox13ActionPerformed enables this
        // field and button for "Others" and disables them for any other choice.
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 250, 80, 20));
        jPanel2.add(jTextField33, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 290, 160, -1));

        jButton10.setText("Add");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 290, 80, 20));

        jPanel3.setBackground(new Color(0, 153, 153));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new Color(255, 255, 255));
        jLabel32.setText("Residential Address (Permanent): ");
        jPanel3.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        // Each address row pairs a Get button, a lookup combo, an Add field and an Add button; the
        // rows run district, city, area, street and landmark from top to bottom, and each Get
        // button needs the row above it to have a real entry chosen.
        jButton2.setText("Get City");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 90, 170, -1));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 90, 210, 30));
        jPanel3.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 200, 30));

        jButton5.setText("Add");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 90, 70, -1));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new Color(255, 255, 255));
        jLabel37.setText("City :");
        jPanel3.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 50, 30));
        jPanel3.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 90, 210, -1));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new Color(255, 255, 255));
        jLabel34.setText("Area :");
        jPanel3.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 50, 30));

        jButton3.setText("Get Area");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 130, 170, -1));

        // Two blank placeholder items until load_area replaces the list; with index 0 or 1
        // selected, load_street and the street Add both stop with a prompt.
        jComboBox4.setModel(new DefaultComboBoxModel<>(new String[] { " ", " " }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 130, 210, -1));

        jTextField9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField9ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 200, -1));

        jTextField10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField10ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 130, 210, -1));

        jButton6.setText("Add");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 130, 70, -1));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new Color(255, 255, 255));
        jLabel31.setText("Street :");
        jPanel3.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 50, 30));

        jButton4.setText("Get Street");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 170, 170, -1));
        jPanel3.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 170, 200, -1));

        jTextField12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField12ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 170, 210, -1));

        jButton7.setText("Add");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 170, 70, -1));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 170, 210, -1));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new Color(255, 255, 255));
        jLabel33.setText("House No :");
        jPanel3.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 80, 30));

        jTextField13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField13ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 210, 200, -1));

        jButton9.setText("Get Landmark");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 210, 170, -1));
        jPanel3.add(jTextField24, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 210, 210, -1));

        jButton11.setText("Add");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 210, 70, -1));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new Color(255, 255, 255));
        jLabel35.setText("Landmark :");
        jPanel3.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 80, 30));
        jPanel3.add(jTextField26, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 250, 200, -1));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 210, 210, -1));

        jButton17.setText("Get District");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, 170, 30));

        // Holds only "SELECT" until Get District rebuilds it; load_city needs an index above 1, so
        // cities cannot be loaded before districts are fetched.
        jComboBox9.setModel(new DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 50, 210, 30));

        jTextField30.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField30ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField30, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 50, 210, 30));

        jButton18.setText("Add");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 50, 70, 30));

        // Index 0 "States" is the placeholder that both district handlers refuse; any other entry
        // is trimmed and used as the state name in the district query and insert, so these names
        // have to match the state names stored with the districts.
        jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "States", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattisgarh", "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka", "Kerala", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal", "Telangana", "Andaman and Nicobar", "Chandigarh", "Dadra and Nagar Haveli", "Daman and Diu", "Jammu and Kashmir", "Ladakh", "Lakshadweep", "Delhi", "Puducherry" }));
        jPanel3.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 320, 30));

        // The address block sits inside jPanel2 at x 20, y 350, sized 1150 by 300, between the
        // parents' fields and the schooling fields.
        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 350, 1150, 300));

        jButton12.setText("Generate Enquiry Report");
        // Generate Enquiry Report queries all stored enquiries and writes them under the template
        // headers.
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 890, 180, -1));

        jButton13.setText("Get Schools");
        // Get Schools needs no earlier choice; it loads every school name through load_school.
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 680, 100, -1));

        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 680, 180, -1));
        jPanel2.add(jTextField25, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 680, 230, -1));

        jButton14.setText("Add");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 680, 80, -1));

        jButton15.setText("Get NewsPapers");
        // Get NewsPapers loads the newspaper combo through load_newspaper, which also needs no
        // earlier choice.
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 800, 120, -1));

        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 800, 150, -1));
        jPanel2.add(jTextField27, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 800, 170, -1));

        jButton16.setText("Add");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1180, 800, 80, -1));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("Last Name :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 70, -1, 30));

        // Both date choosers use yyyy-MM-dd, the pattern Submit formats with and set_details
        // parses.
        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 20, 200, 30));

        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jDateChooser1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 110, 200, -1));

        // jPanel4 groups the two Excel buttons: one writes an empty template, the other imports a
        // filled one.
        jPanel4.setBackground(new Color(153, 204, 255));
        jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED, new Color(0, 0, 102), new Color(0, 0, 102)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton19.setText("Import Excel sheet");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 230, 32));

        jButton20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton20.setText("Create Excel sheet");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 230, 32));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 10, 260, 110));

        // jPanel2 is 1330 by 960 pixels inside jPanel1, so on a smaller screen the surrounding
        // scroll pane is what keeps the lower fields and the Submit button reachable.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, 1330, 960));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 36)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("ENQUIRY FORM");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 0, -1, -1));

        // The icon must be on the classpath at /img/Back Arrow.png; if getResource finds nothing
        // it returns null and building the ImageIcon fails, so the form cannot be created.
        jLabel83.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel83.setText("jLabel1");
        jLabel83.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel83MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel83, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane in both directions, preferring 1972 by 1131
        // pixels and growing up to Short.MAX_VALUE.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1972, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1131, Short.MAX_VALUE)
        );

        // pack() sizes the frame from these preferences; the constructor then sets it to the
        // screen size.
        pack();
    }//GEN-END:initComponents

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
 
        
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jTextField29ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField29ActionPerformed
        
    }//GEN-LAST:event_jTextField29ActionPerformed

    /**
     * Back arrow: opens a new Enquiry_Search frame and hides this one. The label disables itself
     * first, and a click on a disabled label returns at once, so repeated clicks open only one
     * search frame.
     */
    private void jLabel83MouseClicked(MouseEvent evt) //GEN-FIRST:event_jLabel83MouseClicked
    {//GEN-HEADEREND:event_jLabel83MouseClicked
        if( !jLabel83.isEnabled())
        {
             return;
        }
        jLabel83.setEnabled(false);
        Enquiry_Search obj = new Enquiry_Search();
        obj.setVisible(true);
        this.setVisible(false);
    }
    /**
     * Submit reads every field into admin.glbObj, putting "NA" for blank optional fields and
     * stopping with a message at the first required one that is missing: first, middle and last
     * name, enquiry date and father's name. Values read before a failed check are already written
     * into admin.glbObj and stay there.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt){//GEN-FIRST:event_jButton1ActionPerformed
        admin.glbObj.batch_name=jTextField4.getText();
        if( admin.glbObj.batch_name.length()==0)
        {
            admin.glbObj.batch_name="NA";
        }
        admin.glbObj.class_name=jTextField35.getText();
        if( admin.glbObj.class_name.length()==0)
        {
            admin.glbObj.class_name="NA";
        }
        admin.glbObj.firstname=jTextField1.getText();
        if( admin.glbObj.firstname.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter First Name...");
            return;
        }
        // The middle name goes into fathername here, and that field is overwritten from the
        // father's-name field further down; the two agree when the key handlers have copied the
        // middle name across.
        admin.glbObj.fathername=jTextField2.getText();
        if( admin.glbObj.fathername.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter Middle Name...");
            return;
        }
        admin.glbObj.lastname=jTextField3.getText();
        if( admin.glbObj.lastname.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter Last Name...");
            return;
        }
        // Two spaces separate the parts, so first "X", middle "Y" and last "Z" give "X  Y  Z".
        admin.glbObj.Fullname=admin.glbObj.firstname.concat("  "+admin.glbObj.fathername).concat("  "+admin.glbObj.lastname);
        java.util.Date date= jDateChooser1.getDate();
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        // The birth date is optional; when none is chosen it becomes 2190-12-31, the same date the
        // Excel import writes for an "NA" birth or enquiry date.
        if( date==null)
        { 
            admin.glbObj.birth_date="2190-12-31";               
        }
        else
        {            
            admin.glbObj.birth_date=myformat.format(date);
        }
        String enqdt="";
        date= jDateChooser2.getDate();
        // The enquiry date is required, formatted with the same yyyy-MM-dd pattern as the birth
        // date.
        if( date==null)
        { 
            JOptionPane.showMessageDialog(null, "Please Enter the Enquiry date");
            return;
        }
        else
        {            
            enqdt=myformat.format(date);
        }
        // "Select" becomes "NA"; otherwise the chosen text, "Male" or "Female", is stored.
        if( jComboBox2.getSelectedItem().toString().equals("Select"))
        {
            admin.glbObj.yd_gender="NA";
        }
        else
        {
            admin.glbObj.yd_gender=jComboBox2.getSelectedItem().toString();
        }
        // The father's name is required and read from the father's-name field, replacing the
        // middle name stored a few lines up.
        admin.glbObj.fathername=jTextField14.getText();
        if( admin.glbObj.fathername.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter father Name...");
            return;
        }
        // From here the parent, address and schooling fields are optional, and each empty one
        // becomes "NA" rather than an empty string.
        admin.glbObj.father_phoneno=jTextField15.getText();
        if( admin.glbObj.father_phoneno.length()==0)
        {
            admin.glbObj.father_phoneno="NA";
        }
        admin.glbObj.father_designation=jTextField16.getText();
        if( admin.glbObj.father_designation.length()==0)
        {
            admin.glbObj.father_designation="NA";
        }
        admin.glbObj.father_occu=jTextField17.getText();
        if( admin.glbObj.father_occu.length()==0)
        {
            admin.glbObj.father_occu="NA";
        }
        admin.glbObj.father_quali=jTextField18.getText();
        if( admin.glbObj.father_quali.length()==0)
        {
            admin.glbObj.father_quali="NA";
        }
        admin.glbObj.mothername=jTextField19.getText();
        if( admin.glbObj.mothername.length()==0)
        {
            admin.glbObj.mothername="NA";
        }
        admin.glbObj.mother_phoneno=jTextField20.getText();
        if( admin.glbObj.mother_phoneno.length()==0)
        {
            admin.glbObj.mother_phoneno="NA";
        }
        admin.glbObj.mother_designation=jTextField21.getText();
        if( admin.glbObj.mother_designation.length()==0)
        {
            admin.glbObj.mother_designation="NA";
        }
        admin.glbObj.mother_occu=jTextField22.getText();
        if( admin.glbObj.mother_occu.length()==0)
        {
            admin.glbObj.mother_occu="NA";
        }
        admin.glbObj.mother_quali=jTextField23.getText();
        if( admin.glbObj.mother_quali.length()==0)
        {
            admin.glbObj.mother_quali="NA";
        }
        admin.glbObj.city=jTextField7.getText();
        if( admin.glbObj.city.length()==0)
        {
            admin.glbObj.city="NA";
        }
        admin.glbObj.area=jTextField9.getText();
        if( admin.glbObj.area.length()==0)
        {
            admin.glbObj.area="NA";
        }
        admin.glbObj.street=jTextField11.getText();
        if( admin.glbObj.street.length()==0)
        {
            admin.glbObj.street="NA";
        }
        admin.glbObj.landmark=jTextField13.getText();
        if( admin.glbObj.landmark.length()==0)
        {
            admin.glbObj.landmark="NA";
        }
        admin.glbObj.houseno=jTextField26.getText();
        if( admin.glbObj.houseno.length()==0)
        {
            admin.glbObj.houseno="NA";
        }
        // House number comes first and the parts are joined with two spaces; with every address
        // field empty the result is "NA  NA  NA  NA  NA".
        admin.glbObj.full_address=admin.glbObj.houseno.concat("  "+admin.glbObj.landmark).concat("  "+admin.glbObj.street).concat("  "+admin.glbObj.area).concat("  "+admin.glbObj.city);
        // The previous school is uppercased, like the names the school Add button inserts.
        admin.glbObj.prev_school=jTextField28.getText().toUpperCase();
        if( admin.glbObj.prev_school.length()==0)
        {
            admin.glbObj.prev_school="NA";
        }
        admin.glbObj.prev_class=jTextField29.getText();
        if( admin.glbObj.prev_class.length()==0)
        {
            admin.glbObj.prev_class="NA";
        }
        // The source is chosen by index rather than by text, and -1 (no selection) counts the same
        // as 0; for example index 3 gives "Newspaper", and only then is the newspaper field's text
        // kept below.
        int indx=jComboBox1.getSelectedIndex();
        if(indx==0 || indx==-1)
        {
            admin.glbObj.howyouknow="NA";
        }
        if(indx==1)
        {
            admin.glbObj.howyouknow="Hoardings";
        }
        if(indx==2)
        {
            admin.glbObj.howyouknow="Handbills";
        }
        if(indx==3)
        {
            admin.glbObj.howyouknow="Newspaper";
        }
        if(indx==4)
        {
            admin.glbObj.howyouknow="Reference";
        }
        // Only the field of the chosen source is read, so text left in a disabled field is not stored.
        admin.glbObj.newspaper_name=indx==3 ? jTextField5.getText() : "";
        if( admin.glbObj.newspaper_name.length()==0)
        {
            admin.glbObj.newspaper_name="NA";
        }
        admin.glbObj.ref_name=indx==4 ? jTextField6.getText() : "";
        if( admin.glbObj.ref_name.length()==0)
        {
            admin.glbObj.ref_name="NA";
        }
        // The insert is built before the mode check but sent only for a new enquiry. Text typed by
        // the user goes through escape_sql, the ids, formatted dates, gender and source go in as
        // they are, and every new row gets status '0'; each value sits in the same position as its
        // column in the list.
        String tlvStr="insert into trueguide.tenquirytbl(instid,classid,batchid,studname,admissionclass,academicyear,dob,gender,fname,fmobno,fdesignation,foccu,"
                + "fqualification,mname,mmobno,mdesignation,moccu,mqualification,city,area,street,landmark,houseno,"
                + "prevschool,clspassed,howadmps,status,enquirydate,newspapername,referername,classname) values "
                + "('"+admin.glbObj.instid+"','"+admin.glbObj.classid_search+"','"+admin.glbObj.batch_id+"','"+escape_sql(admin.glbObj.Fullname)+"','"+escape_sql(admin.glbObj.class_name)+"','"+escape_sql(admin.glbObj.batch_name)+"','"+admin.glbObj.birth_date+"','"+admin.glbObj.yd_gender+"',"
                + "'"+escape_sql(admin.glbObj.fathername)+"','"+escape_sql(admin.glbObj.father_phoneno)+"','"+escape_sql(admin.glbObj.father_designation)+"','"+escape_sql(admin.glbObj.father_occu)+"','"+escape_sql(admin.glbObj.father_quali)+"','"+escape_sql(admin.glbObj.mothername)+"',"
                + "'"+escape_sql(admin.glbObj.mother_phoneno)+"','"+escape_sql(admin.glbObj.mother_designation)+"','"+escape_sql(admin.glbObj.mother_occu)+"','"+escape_sql(admin.glbObj.mother_quali)+"','"+escape_sql(admin.glbObj.city)+"','"+escape_sql(admin.glbObj.area)+"',"
                + "'"+escape_sql(admin.glbObj.street)+"','"+escape_sql(admin.glbObj.landmark)+"','"+escape_sql(admin.glbObj.houseno)+"','"+escape_sql(admin.glbObj.prev_school)+"','"+escape_sql(admin.glbObj.prev_class)+"',"
                + "'"+admin.glbObj.howyouknow+"','0','"+enqdt+"','"+escape_sql(admin.glbObj.newspaper_name)+"','"+escape_sql(admin.glbObj.ref_name)+"','"+escape_sql(admin.glbObj.class_name)+"')";
        // An enquiry opened from the search in edit mode is updated in place instead.
        if( admin.glbObj.enquiry.equals( "edit"))
        {
            // The update passes its values separately instead of building them into the text: 27
            // column values in the order of the column list, then enquiry_id_cur, which the
            // ::integer cast compares as a number. Unlike the insert it leaves the institution,
            // class and batch ids and the status unchanged.
            admin.non_select("update trueguide.tenquirytbl set (studname,admissionclass,academicyear,dob,gender,fname,fmobno,fdesignation,foccu,fqualification,mname,mmobno,mdesignation,"
                + "moccu,mqualification,city,area,street,landmark,houseno,prevschool,clspassed,howadmps,enquirydate,newspapername,referername,classname)"
                + " = (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) where enquiryid=?::integer", admin.glbObj.Fullname, admin.glbObj.class_name, admin.glbObj.batch_name,
                admin.glbObj.birth_date, admin.glbObj.yd_gender, admin.glbObj.fathername, admin.glbObj.father_phoneno, admin.glbObj.father_designation, admin.glbObj.father_occu,
                admin.glbObj.father_quali, admin.glbObj.mothername, admin.glbObj.mother_phoneno, admin.glbObj.mother_designation, admin.glbObj.mother_occu, admin.glbObj.mother_quali,
                admin.glbObj.city, admin.glbObj.area, admin.glbObj.street, admin.glbObj.landmark, admin.glbObj.houseno, admin.glbObj.prev_school, admin.glbObj.prev_class,
                admin.glbObj.howyouknow, enqdt, admin.glbObj.newspaper_name, admin.glbObj.ref_name, admin.glbObj.class_name, admin.glbObj.enquiry_id_cur);
        }
        else
        {
            admin.non_select(tlvStr);
        }
        // Error code 101 means no connection and 0 means the enquiry was stored. For any other code
        // the handler ends without a message and the form stays as it is.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        // On success the form is disposed and a fresh one is built; the constructor reads
        // admin.glbObj.enquiry again, so after an edit it reopens through set_details showing the
        // values just saved.
        if(admin.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "Enquiry Details Added Successfully...");
            this.dispose();
            YDMane_Enquiry_Form obj= new YDMane_Enquiry_Form();
            obj.setVisible(true);
            return;
        }
    }

    // Doubles single quotes so typed text stays inside its SQL string literal
    private String escape_sql(String value)
    {
        if( value==null)
        {
            return null;
        }
        // Every single quote is doubled, so "it's" becomes "it''s"; a value without quotes comes
        // back unchanged.
        return value.replace("'", "''");
    }

    private void jTextField15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField15ActionPerformed
     
    }//GEN-LAST:event_jTextField15ActionPerformed

    /**
     * Enables just the text field that belongs to the chosen source: Newspaper (3) opens the
     * newspaper field, Reference (4) the reference field, and Hoardings or Handbills close both.
     * Index 0 changes nothing, so the fields keep their previous state, and Submit sets howyouknow
     * again by index, so the value set here is replaced there.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
      int indx=jComboBox1.getSelectedIndex();
        if(indx==1)
        {
            admin.glbObj.howyouknow="Hoardings";
            jTextField5.setEnabled(false);
            jTextField6.setEnabled(false);
        }
        if(indx==2)
        {
            admin.glbObj.howyouknow="Handbills";
            jTextField5.setEnabled(false);
            jTextField6.setEnabled(false);
        }
        if(indx==3)
        {
            admin.glbObj.howyouknow="Newspaper";
            jTextField5.setEnabled(true);
            jTextField6.setEnabled(false);
        }
        if(indx==4)
        {
            admin.glbObj.howyouknow="Reference";
            jTextField6.setEnabled(true);
            jTextField5.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jTextField6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField6ActionPerformed
        
    }//GEN-LAST:event_jTextField6ActionPerformed

    private void jButton44ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton44ActionPerformed
      load_foccptn();
    }//GEN-LAST:event_jButton44ActionPerformed
        /**
         * Rebuilds both occupation combos from one lookup, each list starting with "Select" and
         * "Others". get_occptn runs twice: first with ids_only true, where code 2 stops with "No
         * data Found", then with ids_only false, where any non-zero code stops with an error; the
         * names are then read from occup_lst.
         */
        public void load_foccptn()
    {
        jComboBox13.removeAllItems();
        jComboBox13.addItem("Select");
        jComboBox13.addItem("Others");
        jComboBox14.removeAllItems();
        jComboBox14.addItem("Select");
        jComboBox14.addItem("Others");
        admin.glbObj.ids_only=true;
        try 
        {
            admin.get_occptn();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data Found...");
        return;
        }
        admin.glbObj.ids_only=false;
        try 
        {
            admin.get_occptn();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // The loop counts by occup_id_lst but reads occup_lst, so the two lists must have the same
        // length; both combos get the same names in the same order.
        for(int i=0;i<admin.glbObj.occup_id_lst.size();i++)
        {
            jComboBox13.addItem(admin.glbObj.occup_lst.get(i).toString());
            jComboBox14.addItem(admin.glbObj.occup_lst.get(i).toString());
        }
    }
    private void jComboBox13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox13MouseClicked
       
    }//GEN-LAST:event_jComboBox13MouseClicked

    /**
     * Choosing an occupation copies it into the read-only father's-occupation field. "Others"
     * opens the Add field and button for a new name, and both "Others" and "Select" put back the
     * text held in admin.glbObj.father_occupation; -1 covers an empty combo.
     */
    private void jComboBox13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox13ActionPerformed
        int indx=jComboBox13.getSelectedIndex();
        if(indx==-1)
        {
            jTextField31.setEnabled(false);
            jButton8.setEnabled(false);
            return;
        }
        String focc=jComboBox13.getSelectedItem().toString();
        if(focc.equals("Others"))
        {
            jTextField31.setEnabled(true);
            jButton8.setEnabled(true);
            jTextField17.setText(admin.glbObj.father_occupation);
        }
        else if( focc.equals("Select"))
        {
            jTextField31.setEnabled(false);
            jButton8.setEnabled(false);
            jTextField17.setText(admin.glbObj.father_occupation);
        }
        else
        {
            jTextField31.setEnabled(false);
            jButton8.setEnabled(false);
            jTextField17.setText(jComboBox13.getSelectedItem().toString());
        }
       
    }//GEN-LAST:event_jComboBox13ActionPerformed

    private void jComboBox14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox14MouseClicked
    
    }//GEN-LAST:event_jComboBox14MouseClicked

    /**
     * Same as the father's handler, for the mother: the choice goes into the mother's-occupation
     * field, and "Others" opens jTextField33 and its Add button.
     */
    private void jComboBox14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox14ActionPerformed
        int indx=jComboBox14.getSelectedIndex();
        if(indx==-1)
        {
            jTextField33.setEnabled(false);
            jButton10.setEnabled(false);
            return;
        }
        String mocc=jComboBox14.getSelectedItem().toString();
        if(mocc.equals("Others"))
        {
            jTextField33.setEnabled(true);
            jButton10.setEnabled(true);
            jTextField22.setText(admin.glbObj.mother_occupation);
        }
        else if( mocc.equals("Select"))
        {
            jTextField33.setEnabled(false);
            jButton10.setEnabled(false);
            jTextField22.setText(admin.glbObj.mother_occupation);
        }
        else
        {
            jTextField33.setEnabled(false);
            jButton10.setEnabled(false);
            jTextField22.setText(jComboBox14.getSelectedItem().toString());
        }
       
    }//GEN-LAST:event_jComboBox14ActionPerformed

    /**
     * Adds a new father's occupation. The name is trimmed and uppercased, so " driver " becomes
     * "DRIVER", and it is refused when occup_lst already holds it in any case; after a successful
     * insert GET OCCUPATION reloads both combos, so the new name also appears in the mother's
     * list.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
      admin.glbObj.occupation_name=jTextField31.getText().trim().toUpperCase();
        if( admin.glbObj.occupation_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter  Occupation...");
            return;
        }
        for(int i=0;i<admin.glbObj.occup_lst.size();i++)
        {
            if(admin.glbObj.occupation_name.equalsIgnoreCase(admin.glbObj.occup_lst.get(i).toString()))
            {
                JOptionPane.showMessageDialog(null, "This Occupation is already available, please select from combo...");
                jTextField31.setText("");
                return;
            }
        }
        try 
        {
            admin.insert_occupation();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        // 101 is reported as a connection problem and any other non-zero code as a query problem;
        // only 0 goes on to clear the field and reload.
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        jTextField31.setText("");
        // doClick runs GET OCCUPATION's listener, and so load_foccptn, before returning.
        jButton44.doClick();
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Same flow as the father's Add, reading jTextField33; it checks against the same occup_lst
     * and calls the same insert_occupation.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
     admin.glbObj.occupation_name=jTextField33.getText().trim().toUpperCase();
        if( admin.glbObj.occupation_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter  Occupation...");
            return;
        }
        for(int i=0;i<admin.glbObj.occup_lst.size();i++)
        {
            if(admin.glbObj.occupation_name.equalsIgnoreCase(admin.glbObj.occup_lst.get(i).toString()))
            {
                JOptionPane.showMessageDialog(null, "This Occupation is already available, please select from combo...");
                jTextField33.setText("");
                return;
            }
        }
        try 
        {
            admin.insert_occupation();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        jTextField33.setText("");
        jButton44.doClick();
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jTextField31ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField31ActionPerformed
      
    }//GEN-LAST:event_jTextField31ActionPerformed

    /**
     * The chosen street is copied into the read-only street field; "Select" and "Others" clear it,
     * and "Others" also opens the street Add field and button.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
    int indx=jComboBox5.getSelectedIndex();
        if(indx==-1)
        {
            jTextField12.setEnabled(false);
            jButton7.setEnabled(false);
            return;
        }
        String street=jComboBox5.getSelectedItem().toString();
        if(street.equals("Others"))
        {
            jTextField12.setEnabled(true);
            jButton7.setEnabled(true);
            jTextField11.setText("");
        }
        else if( street.equals("Select"))
        {
            jTextField12.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField11.setText("");
        }
        else
        {
            jTextField12.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField11.setText(jComboBox5.getSelectedItem().toString());
        }
       
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        load_city();
    }//GEN-LAST:event_jButton2ActionPerformed
    /**
     * Clears the city list and everything below it (area, street and landmark combos, their fields
     * and the house number) before checking the district, so even a refused request empties them.
     * details="city" is set before the two get_details passes, the first with ids_only true and
     * code 2 meaning nothing to show.
     */
    public void load_city()
    {
        admin.glbObj.details="city";
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        jComboBox3.addItem("Others");
        jComboBox4.removeAllItems();
        jComboBox5.removeAllItems();
        jComboBox6.removeAllItems();
        jTextField9.setText("");
        jTextField11.setText("");
        jTextField13.setText("");
        jTextField26.setText("");
        int ind=jComboBox9.getSelectedIndex();
        // Index -1 (empty), 0 ("Select" or "SELECT") and 1 ("Others") are not districts, so only
        // index 2 and up continue.
        if( ind<=1)
        {
            JOptionPane.showMessageDialog(null, "Please select the district");
            return;
        }
        // the first two combo entries are "Select" and "Others"
        admin.glbObj.distid_cur=distid_lst.get(ind-2).toString();
        admin.glbObj.ids_only=true;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data Found...");
        return;
        }
        admin.glbObj.ids_only=false;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // Counts by cityid_lst but reads city_lst, so both must line up; load_area and the area
        // Add later take cityid_lst at the city index minus two.
        for(int i=0;i<admin.glbObj.cityid_lst.size();i++)
        {
            jComboBox3.addItem(admin.glbObj.city_lst.get(i).toString());
        }
    }
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        load_area();
    }//GEN-LAST:event_jButton3ActionPerformed
    /**
     * Unlike load_city, the city choice is checked before anything is cleared, so a refused
     * request leaves the lower levels as they were. On success the area combo holds "Select",
     * "Others" and then the areas in areaid_lst order.
     */
    public void load_area()
    {
        admin.glbObj.details="area";
        int ind=jComboBox3.getSelectedIndex();
        if( ind<=1)
        {
            JOptionPane.showMessageDialog(null, "Please select the city");
            return;
        }
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        jComboBox4.addItem("Others");
        jComboBox5.removeAllItems();
        jComboBox6.removeAllItems();
        jTextField11.setText("");
        jTextField13.setText("");
        jTextField26.setText("");
        // The city id comes from the list loaded with the city combo; for example a city at combo
        // index 4 uses cityid_lst.get(2), the third city loaded.
        admin.glbObj.cityid_cur=admin.glbObj.cityid_lst.get(ind-2).toString();
        admin.glbObj.ids_only=true;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data Found...");
        return;
        }
        admin.glbObj.ids_only=false;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        for(int i=0;i<admin.glbObj.areaid_lst.size();i++)
        {
            jComboBox4.addItem(admin.glbObj.area_lst.get(i).toString());
        }
    }
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        load_street();
    }//GEN-LAST:event_jButton4ActionPerformed
    /**
     * Loads the streets of the chosen area with details="street", following the same
     * check-then-clear order and two get_details passes as load_area; the landmark combo and the
     * landmark and house-number fields are emptied first.
     */
    public void load_street()
    {
        admin.glbObj.details="street";
        int ind=jComboBox4.getSelectedIndex();
        if( ind<=1)
        {
            JOptionPane.showMessageDialog(null, "Please select the area");
            return;
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        jComboBox5.addItem("Others");
        jComboBox6.removeAllItems();
        jTextField13.setText("");
        jTextField26.setText("");
        // An area at combo index 3 maps to areaid_lst.get(1), the second area loaded.
        admin.glbObj.areaid_cur=admin.glbObj.areaid_lst.get(ind-2).toString();
        admin.glbObj.ids_only=true;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data Found...");
        return;
        }
        admin.glbObj.ids_only=false;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        for(int i=0;i<admin.glbObj.streetid_lst.size();i++)
        {
            jComboBox5.addItem(admin.glbObj.street_lst.get(i).toString());
        }
    }
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
         load_landmark();
    }//GEN-LAST:event_jButton9ActionPerformed
    /**
     * Loads the landmarks of the chosen street with details="landmark", clearing only the landmark
     * combo and the house number, since nothing else lies below this level.
     */
    public void load_landmark()
    {
        admin.glbObj.details="landmark";
        int ind=jComboBox5.getSelectedIndex();
        if( ind<=1)
        {
            JOptionPane.showMessageDialog(null, "Please select the street");
            return;
        }
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        jComboBox6.addItem("Others");
        jTextField26.setText("");
        // Index 2 and up maps onto streetid_lst from 0.
        admin.glbObj.streetid_cur=admin.glbObj.streetid_lst.get(ind-2).toString();
        admin.glbObj.ids_only=true;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data Found...");
        return;
        }
        admin.glbObj.ids_only=false;
        try 
        {
            admin.get_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        for(int i=0;i<admin.glbObj.landmarkid_lst.size();i++)
        {
            jComboBox6.addItem(admin.glbObj.landmark_lst.get(i).toString());
        }
    }
    /**
     * The chosen city is copied into the read-only city field; "Select" and "Others" clear it, and
     * "Others" also opens the city Add field and button.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        int indx=jComboBox3.getSelectedIndex();
        if(indx==-1)
        {
            jTextField8.setEnabled(false);
            jButton5.setEnabled(false);
            return;
        }
        String city=jComboBox3.getSelectedItem().toString();
        if(city.equals("Others"))
        {
            jTextField8.setEnabled(true);
            jButton5.setEnabled(true);
            jTextField7.setText("");
        }
        else if( city.equals("Select"))
        {
            jTextField8.setEnabled(false);
            jButton5.setEnabled(false);
            jTextField7.setText("");
        }
        else
        {
            jTextField8.setEnabled(false);
            jButton5.setEnabled(false);
            jTextField7.setText(jComboBox3.getSelectedItem().toString());
        }
       
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * The chosen area is copied into the read-only area field; "Select" and "Others" clear it, and
     * "Others" opens the area Add field and button.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        int indx=jComboBox4.getSelectedIndex();
        if(indx==-1)
        {
            jTextField10.setEnabled(false);
            jButton6.setEnabled(false);
            return;
        }
        String area=jComboBox4.getSelectedItem().toString();
        if(area.equals("Others"))
        {
            jTextField10.setEnabled(true);
            jButton6.setEnabled(true);
            jTextField9.setText("");
        }
        else if( area.equals("Select"))
        {
            jTextField10.setEnabled(false);
            jButton6.setEnabled(false);
            jTextField9.setText("");
        }
        else
        {
            jTextField10.setEnabled(false);
            jButton6.setEnabled(false);
            jTextField9.setText(jComboBox4.getSelectedItem().toString());
        }
       
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Adds a new city. The name is trimmed and uppercased and refused when city_lst already holds
     * it in any case; the flag set before insert_address_details is what differs between the Add
     * handlers that share that call, and on success Get City reloads the list.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
      
          admin.glbObj.city_name=jTextField8.getText().trim().toUpperCase();
        if( admin.glbObj.city_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please enter city...");
            return;
        }
        for(int i=0;i<admin.glbObj.city_lst.size();i++)
        {
            if(admin.glbObj.city_name.equalsIgnoreCase(admin.glbObj.city_lst.get(i).toString()))
            {
                System.out.println("admin.glbObj.city_lst"+admin.glbObj.city_lst.get(i).toString());
                System.out.println("city_name"+admin.glbObj.city_name);
                JOptionPane.showMessageDialog(null, "This city is already available, please select from combo...");
                jTextField8.setText("");
                return;
            }
        }
        admin.glbObj.insert_city=true;
        try 
        {
             admin.insert_address_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.insert_religion=false;
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
       admin.glbObj.insert_city=false;
       JOptionPane.showMessageDialog(null, "City inserted successfully");
       jTextField8.setText("");
       // Reloading goes through load_city, which clears the lower levels again and needs the
       // district still chosen.
       jButton2.doClick();
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * The chosen landmark is copied into the read-only landmark field; "Select" and "Others" clear
     * it, and "Others" opens the landmark Add field and button.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
 int indx=jComboBox6.getSelectedIndex();
        if(indx==-1)
        {
            jTextField24.setEnabled(false);
            jButton11.setEnabled(false);
            return;
        }
        String landmark=jComboBox6.getSelectedItem().toString();
        if(landmark.equals("Others"))
        {
            jTextField24.setEnabled(true);
            jButton11.setEnabled(true);
            jTextField13.setText("");
        }
        else if( landmark.equals("Select"))
        {
            jTextField24.setEnabled(false);
            jButton11.setEnabled(false);
            jTextField13.setText("");
        }
        else
        {
            jTextField24.setEnabled(false);
            jButton11.setEnabled(false);
            jTextField13.setText(jComboBox6.getSelectedItem().toString());
        }
       
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jTextField12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField12ActionPerformed
       
    }//GEN-LAST:event_jTextField12ActionPerformed

    private void jTextField9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField9ActionPerformed
       
    }//GEN-LAST:event_jTextField9ActionPerformed

    private void jTextField13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField13ActionPerformed
       
    }//GEN-LAST:event_jTextField13ActionPerformed

    /**
     * Adds an area under the chosen city: a city at index 2 or above gives cityid_cur from
     * cityid_lst, the typed name is trimmed and uppercased and checked against area_lst ignoring
     * case, and on success Get Area reloads the list.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind=jComboBox3.getSelectedIndex();
        if( ind<=1)
        {
            JOptionPane.showMessageDialog(null, "Please select the city");
            return;
        }
        admin.glbObj.cityid_cur=admin.glbObj.cityid_lst.get(ind-2).toString();
        admin.glbObj.area_name=jTextField10.getText().trim().toUpperCase();
        if( admin.glbObj.area_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter area ...");
            return;
        }
        for(int i=0;i<admin.glbObj.area_lst.size();i++)
        {
            if(admin.glbObj.area_name.equalsIgnoreCase(admin.glbObj.area_lst.get(i).toString()))
            {
                JOptionPane.showMessageDialog(null, "This area is already available, please select from combo...");
                jTextField10.setText("");
                return;
            }
        }
        admin.glbObj.insert_area=true;
        try 
        {
            admin.insert_address_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        admin.glbObj.insert_area=false;
        JOptionPane.showMessageDialog(null, "Area inserted succesfully!!");
        jTextField10.setText("");
        jButton3.doClick();
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jTextField10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField10ActionPerformed
        
    }//GEN-LAST:event_jTextField10ActionPerformed

    /**
     * Adds a street under the chosen area, with areaid_cur taken from areaid_lst at the area index
     * minus two and duplicates checked against street_lst; on success Get Street reloads.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
    int ind=jComboBox4.getSelectedIndex();
        if( ind<=1)
        {
            JOptionPane.showMessageDialog(null, "Please select the area");
            return;
        }
        admin.glbObj.areaid_cur=admin.glbObj.areaid_lst.get(ind-2).toString();
        admin.glbObj.street_name=jTextField12.getText().trim().toUpperCase();
        if( admin.glbObj.street_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter street ...");
            return;
        }
        for(int i=0;i<admin.glbObj.street_lst.size();i++)
        {
            if(admin.glbObj.street_name.equalsIgnoreCase(admin.glbObj.street_lst.get(i).toString()))
            {
                JOptionPane.showMessageDialog(null, "This street is already available, please select from combo...");
                jTextField12.setText("");
                return;
            }
        }
        admin.glbObj.insert_street=true;
        try 
        {
            admin.insert_address_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        admin.glbObj.insert_street=false;
        JOptionPane.showMessageDialog(null, "Street inserted succesfully!!");
        jTextField12.setText("");
        jButton4.doClick();
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Adds a landmark under the chosen street, with streetid_cur from streetid_lst at the street
     * index minus two and duplicates checked against landmark_lst; on success Get Landmark
     * reloads.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
    int ind=jComboBox5.getSelectedIndex();
        if( ind<=1)
        {
            JOptionPane.showMessageDialog(null, "Please select the street");
            return;
        }
        admin.glbObj.streetid_cur=admin.glbObj.streetid_lst.get(ind-2).toString();
        admin.glbObj.landmark_name=jTextField24.getText().trim().toUpperCase();
        if( admin.glbObj.landmark_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter street ...");
            return;
        }
        for(int i=0;i<admin.glbObj.landmark_lst.size();i++)
        {
            if(admin.glbObj.landmark_name.equalsIgnoreCase(admin.glbObj.landmark_lst.get(i).toString()))
            {
                JOptionPane.showMessageDialog(null, "This street is already available, please select from combo...");
                jTextField24.setText("");
                return;
            }
        }
        admin.glbObj.insert_landmark=true;
        try 
        {
            admin.insert_address_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        admin.glbObj.insert_landmark=false;
        JOptionPane.showMessageDialog(null, "Landmark inserted succesfully!!");
        jTextField24.setText("");
        jButton9.doClick();
    }//GEN-LAST:event_jButton11ActionPerformed

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        // One row per stored enquiry under the template's headers. An absent value is written as
        // "NA", as Submit stores it, so Import Excel sheet can read the report back.
        admin.glbObj.tlvStr2="select coalesce(studname,'NA'),coalesce(dob,'NA'),coalesce(admissionclass,'NA'),coalesce(fname,'NA'),coalesce(fmobno,'NA'),"
                + "coalesce(prevschool,'NA'),coalesce(clspassed,'NA'),coalesce(enquirydate,'NA'),coalesce(percentage,'NA') from trueguide.tenquirytbl order by enquiryid";
        // A code 2 means no enquiries were found, and then the save dialog is not shown at all.
        admin.get_generic_ex("");
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if( admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "something went wrong");
            return;
        }
        // The query runs before the save dialog, so cancelling the dialog just returns after the
        // data has been fetched.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileFilter(new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels"));
        fileChooser.setSelectedFile(new File("students_enquiry_report.xls"));
        if( fileChooser.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        String report_file = fileChooser.getSelectedFile().getAbsolutePath();
        String[] hdr = enquiry_headers();
        // The select's columns "1" to "9" stand in the order of the headers.
        Map<String, List> report = admin.excel.createExcelHeader(hdr);
        // For example hdr[0], "1_studentname", gets genMap "1", the studname column, and hdr[8],
        // "9_percentage", gets genMap "9".
        for(int i=0;i<hdr.length;i++)
        {
            report.put(hdr[i], admin.glbObj.genMap.get(String.valueOf(i+1)));
        }
        try 
        {
            // Either failure is logged and reported, and the success message then does not appear.
            admin.excel.exportToExcel(report_file, report);
        } 
        catch (IOException | jxl.write.WriteException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "The Enquiry Report could not be written");
            return;
        }
        JOptionPane.showMessageDialog(null, "Enquiry Report created successfully!!!");
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
      
    }//GEN-LAST:event_jTextField2ActionPerformed

    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
       
    }//GEN-LAST:event_jTextField2KeyTyped

    /**
     * Runs on both key press and release. On press the typed character is not in the field yet, so
     * release is what copies the final text: typing "K" copies the old text on press and the text
     * with "K" on release.
     */
    private void jTextField2KeyPressed(java.awt.event.KeyEvent evt) //GEN-FIRST:event_jTextField2KeyPressed
    {//GEN-HEADEREND:event_jTextField2KeyPressed
        admin.glbObj.fathername=jTextField2.getText();
        jTextField14.setText(admin.glbObj.fathername);
    }//GEN-LAST:event_jTextField2KeyPressed

    /**
     * Writes admin.glbObj.fathername as well as the father's-name field, so that value changes as
     * the middle name is typed, before Submit runs.
     */
    private void jTextField2KeyReleased(java.awt.event.KeyEvent evt) //GEN-FIRST:event_jTextField2KeyReleased
    {//GEN-HEADEREND:event_jTextField2KeyReleased
        admin.glbObj.fathername=jTextField2.getText();
        jTextField14.setText(admin.glbObj.fathername);
    }//GEN-LAST:event_jTextField2KeyReleased

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
      load_school();
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * The chosen school is copied into the read-only previous-school field; "Select" and "Others"
     * clear it, and "Others" opens the school Add field and button.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
   int indx=jComboBox7.getSelectedIndex();
        if(indx==-1)
        {
            jTextField25.setEnabled(false);
            jButton14.setEnabled(false);
            return;
        }
        String school=jComboBox7.getSelectedItem().toString();
        if(school.equals("Others"))
        {
            jTextField25.setEnabled(true);
            jButton14.setEnabled(true);
            jTextField28.setText("");
        }
        else if( school.equals("Select"))
        {
            jTextField25.setEnabled(false);
            jButton14.setEnabled(false);
            jTextField28.setText("");
        }
        else
        {
            jTextField25.setEnabled(false);
            jButton14.setEnabled(false);
            jTextField28.setText(jComboBox7.getSelectedItem().toString());
        }
       
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Adds a previous school. The name is trimmed and uppercased, refused when prevschname_lst
     * already holds it in any case, inserted with insert_school set true, and on success Get
     * Schools reloads the combo.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
       
         admin.glbObj.school_name=jTextField25.getText().trim().toUpperCase();
        if( admin.glbObj.school_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please School Name...");
            return;
        }
        for(int i=0;i<admin.glbObj.prevschname_lst.size();i++)
        {
            if(admin.glbObj.school_name.equalsIgnoreCase(admin.glbObj.prevschname_lst.get(i).toString()))
            {
                JOptionPane.showMessageDialog(null, "This School is already available, please select from combo...");
                jTextField25.setText("");
                return;
            }
        }
        admin.glbObj.insert_school=true;
        try 
        {
            admin.insert_address_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
         admin.glbObj.insert_school=false;
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
       admin.glbObj.insert_school=false;
       JOptionPane.showMessageDialog(null, "School Name inserted successfully");
       jTextField25.setText("");
       jButton13.doClick();
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        load_newspaper();
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * The chosen newspaper is copied into the read-only newspaper field; "Select" and "Others"
     * clear it, and "Others" opens the newspaper Add field and button.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
int indx=jComboBox8.getSelectedIndex();
        if(indx==-1)
        {
            jTextField27.setEnabled(false);
            jButton16.setEnabled(false);
            return;
        }
        String school=jComboBox8.getSelectedItem().toString();
        if(school.equals("Others"))
        {
            jTextField27.setEnabled(true);
            jButton16.setEnabled(true);
            jTextField5.setText("");
        }
        else if( school.equals("Select"))
        {
            jTextField27.setEnabled(false);
            jButton16.setEnabled(false);
            jTextField5.setText("");
        }
        else
        {
            jTextField27.setEnabled(false);
            jButton16.setEnabled(false);
            jTextField5.setText(jComboBox8.getSelectedItem().toString());
        }
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * Adds a newspaper with the same check as the school Add, against newspapername_lst. It puts
     * the name in admin.glbObj.newspaper_name, which Submit sets again from the newspaper field or
     * "NA" before saving.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
 admin.glbObj.newspaper_name=jTextField27.getText().trim().toUpperCase();
        if( admin.glbObj.newspaper_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please School Name...");
            return;
        }
        for(int i=0;i<admin.glbObj.newspapername_lst.size();i++)
        {
            if(admin.glbObj.newspaper_name.equalsIgnoreCase(admin.glbObj.newspapername_lst.get(i).toString()))
            {
                JOptionPane.showMessageDialog(null, "This Newspaper is already available, please select from combo...");
                jTextField27.setText("");
                return;
            }
        }
        admin.glbObj.insert_newspaper=true;
        try 
        {
            admin.insert_address_details();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
         admin.glbObj.insert_newspaper=false;
        if( admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        admin.glbObj.insert_school=false;
       JOptionPane.showMessageDialog(null, "Newspaper Name inserted successfully");
       jTextField27.setText("");
       jButton15.doClick();
    }//GEN-LAST:event_jButton16ActionPerformed

    private void jTextField30ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField30ActionPerformed
       
    }//GEN-LAST:event_jTextField30ActionPerformed

    /**
     * Loads the districts of the chosen state into the district combo after "Select" and "Others",
     * reading the three district lists from genMap keys 1, 2 and 3, the select's distid, distname
     * and statename columns.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        String state = jComboBox10.getSelectedItem().toString().trim();
        
        if( state.equalsIgnoreCase("states"))
        {
            JOptionPane.showMessageDialog(null, "Please Select the state");
            return;
        }
        // Cleared before the query runs, the combo too, so a failed lookup leaves no stale
        // district behind for load_city to index into.
        statename=null;
        distname_lst=null;
        distid_lst=null;
        jComboBox9.removeAllItems();
        // The state name is placed inside quotes in the text, so the lookup returns districts
        // stored with exactly that name.
        admin.glbObj.tlvStr2="select distid,distname,statename from trueguide.sdisttbl where statename='"+state+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        
            if(admin.log.error_code==2)
            {
                        JOptionPane.showMessageDialog(null, "No Data Found");
                        return;
			       
             }
                    if( admin.log.error_code!=0)
                    { 
                           JOptionPane.showMessageDialog(null, "something went wrong");
                           return;
                    }
        distid_lst=admin.glbObj.genMap.get("1");
        distname_lst=admin.glbObj.genMap.get("2");
        statename=admin.glbObj.genMap.get("3");
        jComboBox9.addItem("Select");
        jComboBox9.addItem("Others");
        // With two districts D1 and D2 the combo reads Select, Others, D1, D2; choosing D2 at
        // index 3 makes load_city use distid_lst.get(1).
        for(int i=0;i<distid_lst.size();i++)
        {
           jComboBox9.addItem(distname_lst.get(i).toString()); 
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Adds a district under the chosen state: both a state and a typed name are required, the name
     * goes through escape_sql and the state is the combo text, and on success Get District reloads
     * the list.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        String state = jComboBox10.getSelectedItem().toString().trim();
        
        if( state.equalsIgnoreCase("states"))
        {
            JOptionPane.showMessageDialog(null, "Please Select the state");
            return;
        }
        String dist_name=jTextField30.getText().trim();
        if( dist_name.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null, "Please Enter the District name");
            return;
        }
        String q="insert into trueguide.sdisttbl (" 
                 + " distname,statename) values ('"+escape_sql(dist_name)+"','"+state+"');";
                    System.out.println("Insert query :   " + q);
                    try 
                    {
                        admin.generic_insert(q);
                    } 
                    catch (IOException ex) {
                        Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
                    }
                if( admin.log.error_code==101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                // A code 0 shows the success message and then passes the non-zero check below, so
                // it goes on to the reload.
                if( admin.log.error_code==0)
                {
                    JOptionPane.showMessageDialog(null, "Data uploaded Sucessfully");
                }
             
                if( admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                    return;
                }
             jButton17.doClick();
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * Runs on any action of the district combo, including the one fired when Get District adds the
     * first item to the rebuilt list, and turns on the district Add field and button.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
           jTextField30.setEnabled(true);
           jButton18.setEnabled(true);
    }//GEN-LAST:event_jComboBox9ActionPerformed

    // The headers of the enquiry sheets, for the template and the report alike.
    private String[] enquiry_headers()
    {
        // The import looks these names up by exact text, so renaming one here changes which column
        // it reads; the report fills hdr[i] from select column i+1.
        String[] hdr = new String[9];
        hdr[0] = "1_studentname";
        hdr[1] = "2_dob";
        hdr[2] = "3_admissionclass";
        hdr[3] = "4_fathername";
        hdr[4] = "5_mobno";
        hdr[5] = "6_prevschool";
        hdr[6] = "7_clspassed";
        hdr[7] = "8_enquirydate";
        hdr[8] = "9_percentage";
        return hdr;
    }

    /**
     * Writes a sheet that has only the nine headers and no rows, to the file the user picks;
     * cancelling the dialog writes nothing.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) //GEN-FIRST:event_jButton20ActionPerformed
    {//GEN-HEADEREND:event_jButton20ActionPerformed
        JFileChooser fileChooser = new JFileChooser();
        javax.swing.filechooser.FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        fileChooser.setSelectedFile(new File("students_enqury.xls"));
        if( fileChooser.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave====="+excelfile_tosave);
        String[] hdr = enquiry_headers();
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader(hdr);
        try {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException | jxl.write.WriteException ex) {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "The Excel Sheet could not be written");
            return;
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    }//GEN-LAST:event_jButton20ActionPerformed

    // Hides the import's wait dialog. The thread t shows it, and a hide that comes before t has
    // shown it would leave it open and blocking, so a timer on the event thread hides it until t
    // has ended.
    private void close_wait_dialog(JDialog dlg, Thread t)
    {
        // Fires every 50 ms, first at once; each tick hides the dialog, and the timer stops on the
        // first tick after t has ended. If t is still inside setVisible, the hide unblocks it, t
        // ends, and the next tick stops the timer.
        javax.swing.Timer timer=new javax.swing.Timer(50, null);
        timer.addActionListener(e ->
        {
            dlg.setVisible(false);
            if( !t.isAlive())
            {
                timer.stop();
            }
        });
        timer.setInitialDelay(0);
        timer.start();
    }

    /**
     * Imports a filled template: reads the chosen sheet, shows a modal wait dialog from a separate
     * thread, requires all nine columns to be the same length, and checks every row before
     * anything is written. Only when all rows pass are inserts written to upload_enqu.txt and
     * passed to admin.upload_and_exec, and each exit hides the dialog through close_wait_dialog
     * before its message.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) //GEN-FIRST:event_jButton19ActionPerformed
    {//GEN-HEADEREND:event_jButton19ActionPerformed
	JFileChooser fileChooser = new JFileChooser();
        javax.swing.filechooser.FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if( fileChooser.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path======="+excelfile_path);
	// The sheet is read before the dialog is shown, so the wait dialog covers only the checks and
	// the upload.
	Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb=new Label("Fetching Data From Server...");
         lb.setBackground(Color.WHITE);
         dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
             dlg.setModal(true);
             dlg.add(sliderPanel,"Center");
             dlg.add(lb,"Center");
             dlg.pack();
             dlg.setLocation(100, 100);
             dlg.setResizable(false);
             dlg.setTitle("Please Wait");
             // This replaces the position set two lines up, centring the dialog on the form.
             dlg.setLocationRelativeTo(this); 
            
        // the modal dialog would block this handler, so it is shown from another thread
        Thread t= new Thread(new Runnable(){  
            @Override  
            public void run()
         {  
                // setVisible(true) on a modal dialog blocks until the dialog is hidden, so t stays
                // alive until close_wait_dialog hides it.
                dlg.setVisible(true);  
            }  
            });  
        t.start(); 
            // Columns are taken by the header names that enquiry_headers writes into the template.
            List name = admin.excel.getListByName(readExcelMap, "1_studentname");
            List dob = admin.excel.getListByName(readExcelMap, "2_dob");
            List admclass = admin.excel.getListByName(readExcelMap, "3_admissionclass");
            List fathername = admin.excel.getListByName(readExcelMap, "4_fathername");
            List mobile = admin.excel.getListByName(readExcelMap, "5_mobno");
            List prevschool = admin.excel.getListByName(readExcelMap, "6_prevschool");
            List prevclass = admin.excel.getListByName(readExcelMap, "7_clspassed");
            List edate = admin.excel.getListByName(readExcelMap, "8_enquirydate");
            List perc = admin.excel.getListByName(readExcelMap, "9_percentage");
            // If any column's length differs from the next, nothing is checked or written and
            // "Sorry Inequal Columns" is shown.
            if(name.size()==dob.size() && dob.size()==admclass.size() && admclass.size()==fathername.size() && fathername.size()==mobile.size() && 
                    mobile.size()==prevschool.size() && prevschool.size()==prevclass.size() && prevclass.size()==edate.size() && edate.size()==perc.size())
            {
                 // Row numbers in the messages are x + 2 because sheet row 1 holds the headers, so
                 // x = 0 is reported as row 2; the first failing row ends the import.
                 for(int x=0;x<name.size();x++)
                {
                    String sname=admin.give_clean(name.get(x).toString());
                    if(sname.length()==0)
                     {
                         close_wait_dialog(dlg, t);
                         JOptionPane.showMessageDialog(null, "in student name Empty strings not allowed check row===" + (x + 2));
                         return;
                     }
                     // The refused characters include the single quote, so a name with an
                     // apostrophe stops the import here.
                     if (sname.contains("_") || sname.contains("&") || sname.contains("@") || sname.contains("#") || sname.contains("?") || sname.contains("'") || sname.contains("$") || sname.contains("+") || sname.contains("=") || sname.contains(",") ) 
                     {
                        close_wait_dialog(dlg, t);
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Student Name, check row no: " + (x + 2));
                        return;
                    } 
                    String dob_cur=admin.give_clean(dob.get(x).toString());
                     if(dob_cur.length()==0)
                     {
                         close_wait_dialog(dlg, t);
                         JOptionPane.showMessageDialog(null, "in dob Empty strings not allowed check row===" + (x + 2));
                         return;
                     }
                     // The birth date also refuses ".", so "15.06.2010" stops the import while
                     // "2010-06-15" passes, since "-" is not in the list.
                     if (dob_cur.contains("_") || dob_cur.contains("&") || dob_cur.contains(".") || dob_cur.contains("@") || dob_cur.contains("#") || dob_cur.contains("?") || dob_cur.contains("'") || dob_cur.contains("$") || dob_cur.contains("+") || dob_cur.contains("=") || dob_cur.contains(",") || dob_cur.contains("\\.") ) 
                     {
                        close_wait_dialog(dlg, t);
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Dob, check row no: " + (x + 2));
                        return;
                     }
                     String aclass=admin.give_clean(admclass.get(x).toString());
                     if(aclass.length()==0)
                     {
                         close_wait_dialog(dlg, t);
                         JOptionPane.showMessageDialog(null, "in Admission Class Empty strings not allowed check row===" + (x + 2));
                         return;
                     }
                     if (aclass.contains("_") || aclass.contains("&") || aclass.contains("@") || aclass.contains("#") || aclass.contains("?") || aclass.contains("'") || aclass.contains("$") || aclass.contains("+") || aclass.contains("=") || aclass.contains(",") ) 
                     {
                        close_wait_dialog(dlg, t);
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Admission Class, check row no: " + (x + 2));
                        return;
                     } 
                       String fname=admin.give_clean(fathername.get(x).toString());
                       if(fname.length()==0)
                       {
                           close_wait_dialog(dlg, t);
                           JOptionPane.showMessageDialog(null, "in father name Empty strings not allowed check row===" + (x + 2));
                           return;
                       }
                       if (fname.contains("_") || fname.contains("&") || fname.contains("@") || fname.contains("#") || fname.contains("?") || fname.contains("'") || fname.contains("$") || fname.contains("+") || fname.contains("=") || fname.contains(",") ) 
                       {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Father Name , check row no: " + (x + 2));
                            return;
                        } 
                       // "NA" or "None", in any case, skip every contact check; any other value
                       // must be non-empty, free of the listed characters and at least 10
                       // characters long, so a 9-character number is refused and a 10-character
                       // one passes.
                       String contactno=admin.give_clean(mobile.get(x).toString().trim());
                       if (!contactno.equalsIgnoreCase("NA") && !contactno.equalsIgnoreCase("None")) 
                        {
                            if (contactno.length() == 0) 
                            {
                                close_wait_dialog(dlg, t);
                                JOptionPane.showMessageDialog(null, "Sorry No Empty Allowed In contact , check row no: " + (x + 2));
                                return;
                            }
                            if (contactno.contains("_") || contactno.contains("&") || contactno.contains(".") || contactno.contains("@") || contactno.contains("#") || contactno.contains("?") || contactno.contains("'") || contactno.contains("$") || contactno.contains("+") || contactno.contains("=") || contactno.contains("\\.") ) {
                                close_wait_dialog(dlg, t);
                                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Contact No, check row no: " + (x + 2));
                                return;
                            }
                            if (contactno.length() < 10) {
                                close_wait_dialog(dlg, t);
                                JOptionPane.showMessageDialog(null, "Contact  No cannot be less than 10 digits, check row no: " + (x + 2));
                                return;
                            }
                        }
                        String pschool=admin.give_clean(prevschool.get(x).toString());
                        // The previous school may hold any character except "^", but must not be
                        // empty; "NA" passes.
                        if(pschool.length()==0)
                        {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Previous School Name, check row no: " + (x + 2));
                            return;
                        }
                        if (pschool.contains("^")) 
                        {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, " No ^ Allowed In Previous School Name , check row no: " + (x + 2));
                            return;
                        } 
                        String pclass=admin.give_clean(prevclass.get(x).toString());
                        if(pclass.length()==0)
                        {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Previous Class Name, check row no: " + (x + 2));
                            return;
                        }
                        if (pclass.contains("^")) 
                        {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, " No ^ Allowed In Previous Class Name , check row no: " + (x + 2));
                            return;
                        } 
                        // The enquiry date is checked with the same rules as the birth date, so
                        // "NA" passes and becomes 2190-12-31 when the file is written.
                        String enqdate=admin.give_clean(edate.get(x).toString());
                        if(enqdate.length()==0)
                        {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, "in dob Empty strings not allowed check row===" + (x + 2));
                            return;
                        }
                         if (enqdate.contains("_") || enqdate.contains("&") || enqdate.contains(".") || enqdate.contains("@") || enqdate.contains("#") || enqdate.contains("?") || enqdate.contains("'") || enqdate.contains("$") || enqdate.contains("+") || enqdate.contains("=") || enqdate.contains(",") || enqdate.contains("\\.") ) 
                         {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Enquiry Date, check row no: " + (x + 2));
                            return;
                         } 
                       // The percentage may hold any text except "^", but must not be empty.
                       String percentage=admin.give_clean(perc.get(x).toString());
                       if(percentage.length()==0)
                       {
                           close_wait_dialog(dlg, t);
                           JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Percentage, check row no: " + (x + 2));
                           return;
                       }
                        if (percentage.contains("^")) 
                        {
                            close_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null, " No ^ Allowed In Previous Percentage, check row no: " + (x + 2));
                            return;
                        }
                }
                //writing line by line to a sql file
                String fileUpload="upload_enqu.txt";
                // The file name is relative, so the file is created in the current working
                // directory, and an earlier upload file there is removed first.
                OutputStream os=null;
                try 
                {
                    File f=new File(fileUpload);
                    if(f.exists())
                    {
                        f.delete();
                    }
                    os = new FileOutputStream(f);
                    for (int i = 0; i < name.size(); i++) 
                    {
                        // Each value is cleaned again as in the checks above; some are trimmed
                        // before cleaning.
                        String stud_name=admin.give_clean(name.get(i).toString());
                        String stud_dob=admin.give_clean(dob.get(i).toString().trim());
                        String admcls=admin.give_clean(admclass.get(i).toString());
                        String stud_father_name=admin.give_clean(fathername.get(i).toString());
                        String mobno=admin.give_clean(mobile.get(i).toString().trim());
                        String preschool=admin.give_clean(prevschool.get(i).toString().trim());
                        String precls=admin.give_clean(prevclass.get(i).toString().trim());
                        String enqdate=admin.give_clean(edate.get(i).toString().trim());
                        String per=admin.give_clean(perc.get(i).toString().trim());
                        // "NA" in either date column becomes 2190-12-31, the same date Submit
                        // stores for a missing birth date.
                        if(stud_dob.equalsIgnoreCase("NA"))
                        {
                            stud_dob="2190-12-31";
                        }
                        if(enqdate.equalsIgnoreCase("NA"))
                        {
                            enqdate="2190-12-31";
                        }
                        // One insert per row, ended by CR LF. Every sheet value goes through
                        // escape_sql, and these rows fill only the student, father's name, mobile,
                        // schooling, date and percentage columns, with the institution, class and
                        // batch ids taken from admin.glbObj.
                        String q = "insert into trueguide.tenquirytbl (instid,classid,batchid,studname,dob,admissionclass,fname,fmobno,prevschool,clspassed,enquirydate,percentage) values("
                        +"'"+admin.glbObj.instid+"','"+admin.glbObj.classid_search+"','"+admin.glbObj.batch_id+"','"+escape_sql(stud_name)+"','"+escape_sql(stud_dob)+"','"+escape_sql(admcls)+"','"+escape_sql(stud_father_name)+"','"+escape_sql(mobno)+"','"+escape_sql(preschool)+"','"+escape_sql(precls)+"','"+escape_sql(enqdate)+"','"+escape_sql(per)+"');"+"\r\n";
                        // getBytes() encodes with the platform's default character set.
                        os.write(q.getBytes());
                    }
                }
                catch (IOException e) 
                {
                    e.printStackTrace();
                    close_wait_dialog(dlg, t);
                    JOptionPane.showMessageDialog(null, "The upload file could not be written");
                    return;
                } 
                finally 
                {
                    // The stream is closed whether writing succeeded or not, before the file is
                    // handed to admin.upload_and_exec.
                    try 
                    {
                        if( os!=null)
                        {
                            os.close();
                        }
                    } 
                    catch (IOException e) 
                    {
                        e.printStackTrace();
                    }
                }
                // admin.upload_and_exec gets the relative file name and returns a File; codes 0
                // and 8 both count as success.
                File upload_and_exec = admin.upload_and_exec(fileUpload);
                if (admin.log.error_code == 101) {
                        close_wait_dialog(dlg, t);
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }
                    if (admin.log.error_code == 0 || admin.log.error_code == 8) {
                        System.out.println("");
                        try {
                            // Opening the returned file needs notepad.exe to start; if it does
                            // not, the IOException is logged and the success message still
                            // follows.
                            Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
                        } catch (IOException ex) {
                            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        close_wait_dialog(dlg, t);
                        JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");
                      
                    } else {
                        // Any code other than 101, 0 or 8 is reported as a sheet format error.
                        close_wait_dialog(dlg, t);
                        JOptionPane.showMessageDialog(null, "Excel Sheet format Error ");
                    }
                
            }
            else
            {
                close_wait_dialog(dlg, t);
                JOptionPane.showMessageDialog(null, "Sorry Inequal Columns");
            }
    }//GEN-LAST:event_jButton19ActionPerformed

    
        /**
         * Loads every previous-school name into the school combo after "Select" and "Others",
         * using details="school" and the same two get_details passes as the address loaders; the
         * names are read from prevschname_lst, counted by prevschid_lst.
         */
        public void load_school()
    {
        admin.glbObj.details="school";
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select");
        jComboBox7.addItem("Others");
        admin.glbObj.ids_only=true;
        try {
            admin.get_details();
        } 
        catch (IOException ex) {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data Found...");
        return;
        }
                admin.glbObj.ids_only=false;
        try {
            admin.get_details();
        } 
        catch (IOException ex) {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        for(int i=0;i<admin.glbObj.prevschid_lst.size();i++)
        {
            jComboBox7.addItem(admin.glbObj.prevschname_lst.get(i).toString());
        }
    }
    /**
     * Loads every newspaper name into the newspaper combo the same way, with details="newspaper",
     * reading newspapername_lst counted by newspaperid_lst.
     */
    public void load_newspaper()
    {
        admin.glbObj.details="newspaper";
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select");
        jComboBox8.addItem("Others");
        admin.glbObj.ids_only=true;
        try {
            admin.get_details();
        } 
        catch (IOException ex) {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data Found...");
        return;
        }
                admin.glbObj.ids_only=false;
        try {
            admin.get_details();
        } 
        catch (IOException ex) {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        for(int i=0;i<admin.glbObj.newspaperid_lst.size();i++)
        {
            jComboBox8.addItem(admin.glbObj.newspapername_lst.get(i).toString());
        }
    }

    
    /**
     * Starts the form by itself: it tries the Nimbus look and feel, logs any failure and keeps the
     * default, then builds the frame. The constructor still reads New_Login_MideRex.admin, so that
     * field must hold an object even on this path.
     */
    public static void main(String args[]) 
    {
      
        try 
        {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (InstantiationException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IllegalAccessException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (UnsupportedLookAndFeelException ex) 
        {
            Logger.getLogger(YDMane_Enquiry_Form.class.getName()).log(Level.SEVERE, null, ex);
        }

      
        // The frame is built and shown on the event dispatch thread, where Swing components are
        // meant to be created.
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            @Override
            public void run() 
            {
                new YDMane_Enquiry_Form().setVisible(true);
            }
        });
    }
   
    /**
     * The handlers pair these widgets as follows: combo 3 fills field 7 with Add field 8 and
     * button 5, combo 4 fills 9 with 10 and 6, combo 5 fills 11 with 12 and 7, combo 6 fills 13
     * with 24 and 11, combo 7 fills 28 with 25 and 14, combo 8 fills 5 with 27 and 16, combo 13
     * fills 17 with 31 and 8, and combo 14 fills 22 with 33 and 10.
     */
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton17;
    private JButton jButton18;
    private JButton jButton19;
    private JButton jButton2;
    private JButton jButton20;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton44;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JComboBox jComboBox1;
    private JComboBox<String> jComboBox10;
    private JComboBox jComboBox13;
    private JComboBox jComboBox14;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JComboBox jComboBox5;
    private JComboBox jComboBox6;
    private JComboBox jComboBox7;
    private JComboBox jComboBox8;
    private JComboBox<String> jComboBox9;
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel13;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel83;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    private JTextField jTextField10;
    private JTextField jTextField11;
    private JTextField jTextField12;
    private JTextField jTextField13;
    private JTextField jTextField14;
    private JTextField jTextField15;
    private JTextField jTextField16;
    private JTextField jTextField17;
    private JTextField jTextField18;
    private JTextField jTextField19;
    private JTextField jTextField2;
    private JTextField jTextField20;
    private JTextField jTextField21;
    private JTextField jTextField22;
    private JTextField jTextField23;
    private JTextField jTextField24;
    private JTextField jTextField25;
    private JTextField jTextField26;
    private JTextField jTextField27;
    private JTextField jTextField28;
    private JTextField jTextField29;
    private JTextField jTextField3;
    private JTextField jTextField30;
    private JTextField jTextField31;
    private JTextField jTextField33;
    private JTextField jTextField35;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField7;
    private JTextField jTextField8;
    private JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
