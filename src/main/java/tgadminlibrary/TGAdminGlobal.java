package tgadminlibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The values the screens hand to TGAdminLib and get back from it, one field each, as
 * admin.glbObj.
 */
public class TGAdminGlobal
{
    // the enquiry being entered or edited
    public String enquiry="";
    public String enquiry_id_cur="";
    public String instid="";
    public String classid_search="";
    public String batch_id="";
    public String batch_name="";
    public String class_name="";
    public String firstname="";
    public String lastname="";
    public String Fullname="";
    public String birth_date="";
    public String yd_gender="";
    public String fathername="";
    public String father_phoneno="";
    public String father_designation="";
    public String father_occu="";
    public String father_occupation="";
    public String father_quali="";
    public String mothername="";
    public String mother_phoneno="";
    public String mother_designation="";
    public String mother_occu="";
    public String mother_occupation="";
    public String mother_quali="";
    public String city="";
    public String area="";
    public String street="";
    public String landmark="";
    public String houseno="";
    public String full_address="";
    public String prev_school="";
    public String prev_class="";
    public String howyouknow="";
    public String newspaper_name="";
    public String ref_name="";

    // get_details: which list to load, and the parent it is loaded under
    public String details="";
    public boolean ids_only=false;
    public String distid_cur="";
    public String cityid_cur="";
    public String areaid_cur="";
    public String streetid_cur="";
    public List cityid_lst=new ArrayList();
    public List city_lst=new ArrayList();
    public List areaid_lst=new ArrayList();
    public List area_lst=new ArrayList();
    public List streetid_lst=new ArrayList();
    public List street_lst=new ArrayList();
    public List landmarkid_lst=new ArrayList();
    public List landmark_lst=new ArrayList();
    public List prevschid_lst=new ArrayList();
    public List prevschname_lst=new ArrayList();
    public List newspaperid_lst=new ArrayList();
    public List newspapername_lst=new ArrayList();
    public List occup_id_lst=new ArrayList();
    public List occup_lst=new ArrayList();

    // insert_address_details: the flag that is true picks the row to add, the name its text
    public boolean insert_city=false;
    public boolean insert_area=false;
    public boolean insert_street=false;
    public boolean insert_landmark=false;
    public boolean insert_school=false;
    public boolean insert_newspaper=false;
    public boolean insert_religion=false;
    public String city_name="";
    public String area_name="";
    public String street_name="";
    public String landmark_name="";
    public String school_name="";
    public String occupation_name="";

    // get_generic_ex: the select to run, and its columns keyed "1", "2", ... in select order
    public String tlvStr2="";
    public Map<String, List> genMap=new HashMap<>();
}
