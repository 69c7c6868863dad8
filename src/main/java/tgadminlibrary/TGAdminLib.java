package tgadminlibrary;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The program's data library: runs the screens' SQL against the trueguide PostgreSQL database
 * named in tgadmin.properties, and reports each outcome in log.error_code.
 */
public class TGAdminLib
{
    public TGAdminGlobal glbObj=new TGAdminGlobal();
    public TGAdminLog log=new TGAdminLog();
    public TGAdminExcel excel=new TGAdminExcel();
    private final Properties settings=new Properties();

    public TGAdminLib()
    {
        try (InputStream in=TGAdminLib.class.getResourceAsStream("tgadmin.properties"))
        {
            settings.load(in);
        }
        catch (IOException ex)
        {
            Logger.getLogger(TGAdminLib.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // A system property tgadmin.url, tgadmin.user or tgadmin.password replaces the file's value.
    private String setting(String key)
    {
        return System.getProperty("tgadmin."+key, settings.getProperty(key));
    }

    // Null with error code 101 when the database cannot be reached.
    private Connection connect()
    {
        try
        {
            return DriverManager.getConnection(setting("url"), setting("user"), setting("password"));
        }
        catch (SQLException ex)
        {
            Logger.getLogger(TGAdminLib.class.getName()).log(Level.SEVERE, "No connection to "+setting("url"), ex);
            log.error_code=101;
            return null;
        }
    }

    private void failed(String sql, SQLException ex)
    {
        Logger.getLogger(TGAdminLib.class.getName()).log(Level.SEVERE, sql, ex);
        log.error_code=1;
    }

    private PreparedStatement prepare(Connection con, String sql, String... params) throws SQLException
    {
        PreparedStatement st=con.prepareStatement(sql);
        for(int i=0;i<params.length;i++)
        {
            st.setString(i+1, params[i]);
        }
        return st;
    }

    // Runs one insert or update, with its values as parameters.
    private void run(String sql, String... params)
    {
        Connection con=connect();
        if( con==null)
        {
            return;
        }
        try (con; PreparedStatement st=prepare(con, sql, params))
        {
            st.executeUpdate();
            log.error_code=0;
        }
        catch (SQLException ex)
        {
            failed(sql, ex);
        }
    }

    // The result's columns in select order, each a list of its values as text; error code 2 when
    // there are no rows. Null when the select did not run.
    private List<List> select(String sql, String... params)
    {
        Connection con=connect();
        if( con==null)
        {
            return null;
        }
        try (con; PreparedStatement st=prepare(con, sql, params))
        {
            ResultSet rs=st.executeQuery();
            List<List> cols=new ArrayList<>();
            for(int i=0;i<rs.getMetaData().getColumnCount();i++)
            {
                cols.add(new ArrayList());
            }
            while(rs.next())
            {
                for(int i=0;i<cols.size();i++)
                {
                    cols.get(i).add(rs.getString(i+1));
                }
            }
            log.error_code=cols.get(0).isEmpty() ? 2 : 0;
            return cols;
        }
        catch (SQLException ex)
        {
            failed(sql, ex);
            return null;
        }
    }

    // Refills an id list and its name list from a select of id and name. Both are filled whatever
    // ids_only says, so a parent with no children leaves no names of another behind for the
    // screens' duplicate checks.
    private void fill(List ids, List names, String sql, String... params)
    {
        List<List> cols=select(sql, params);
        if( cols==null)
        {
            return;
        }
        ids.clear();
        ids.addAll(cols.get(0));
        names.clear();
        names.addAll(cols.get(1));
    }

    // Values given after the statement fill its ? parameters in order.
    public void non_select(String sql, String... params)
    {
        run(sql, params);
    }

    public void generic_insert(String sql) throws IOException
    {
        run(sql);
    }

    // Runs glbObj.tlvStr2 into glbObj.genMap; the argument is not read.
    public void get_generic_ex(String str)
    {
        List<List> cols=select(glbObj.tlvStr2);
        if( cols==null)
        {
            return;
        }
        glbObj.genMap=new HashMap<>();
        for(int i=0;i<cols.size();i++)
        {
            glbObj.genMap.put(String.valueOf(i+1), cols.get(i));
        }
    }

    public void get_details() throws IOException
    {
        switch(glbObj.details)
        {
            case "city":
                fill(glbObj.cityid_lst, glbObj.city_lst, "select cityid,cityname from trueguide.tcitytbl where distid=?::integer order by cityid", glbObj.distid_cur);
                break;
            case "area":
                fill(glbObj.areaid_lst, glbObj.area_lst, "select areaid,areaname from trueguide.tareatbl where cityid=?::integer order by areaid", glbObj.cityid_cur);
                break;
            case "street":
                fill(glbObj.streetid_lst, glbObj.street_lst, "select streetid,streetname from trueguide.tstreettbl where areaid=?::integer order by streetid", glbObj.areaid_cur);
                break;
            case "landmark":
                fill(glbObj.landmarkid_lst, glbObj.landmark_lst, "select landmarkid,landmarkname from trueguide.tlandmarktbl where streetid=?::integer order by landmarkid", glbObj.streetid_cur);
                break;
            case "school":
                fill(glbObj.prevschid_lst, glbObj.prevschname_lst, "select prevschid,prevschname from trueguide.tprevschooltbl order by prevschid");
                break;
            case "newspaper":
                fill(glbObj.newspaperid_lst, glbObj.newspapername_lst, "select newspaperid,newspapername from trueguide.tnewspapertbl order by newspaperid");
                break;
            default:
                log.println("get_details: no list named "+glbObj.details);
                log.error_code=1;
        }
    }

    // Adds the row that the true insert_ flag names, then clears every flag, so a flag left set
    // after a failed call cannot add a row of its kind again.
    public void insert_address_details() throws IOException
    {
        if( glbObj.insert_city)
        {
            run("insert into trueguide.tcitytbl (distid,cityname) values (?::integer,?)", glbObj.distid_cur, glbObj.city_name);
        }
        else if( glbObj.insert_area)
        {
            run("insert into trueguide.tareatbl (cityid,areaname) values (?::integer,?)", glbObj.cityid_cur, glbObj.area_name);
        }
        else if( glbObj.insert_street)
        {
            run("insert into trueguide.tstreettbl (areaid,streetname) values (?::integer,?)", glbObj.areaid_cur, glbObj.street_name);
        }
        else if( glbObj.insert_landmark)
        {
            run("insert into trueguide.tlandmarktbl (streetid,landmarkname) values (?::integer,?)", glbObj.streetid_cur, glbObj.landmark_name);
        }
        else if( glbObj.insert_school)
        {
            run("insert into trueguide.tprevschooltbl (prevschname) values (?)", glbObj.school_name);
        }
        else if( glbObj.insert_newspaper)
        {
            run("insert into trueguide.tnewspapertbl (newspapername) values (?)", glbObj.newspaper_name);
        }
        glbObj.insert_city=glbObj.insert_area=glbObj.insert_street=glbObj.insert_landmark=false;
        glbObj.insert_school=glbObj.insert_newspaper=false;
    }

    public void get_occptn() throws IOException
    {
        fill(glbObj.occup_id_lst, glbObj.occup_lst, "select occupid,occupation from trueguide.toccupationtbl order by occupid");
    }

    public void insert_occupation() throws IOException
    {
        run("insert into trueguide.toccupationtbl (occupation) values (?)", glbObj.occupation_name);
    }

    // Trimmed, with line breaks made spaces, so that a value keeps its statement on one line.
    public String give_clean(String value)
    {
        return value.replace('\r', ' ').replace('\n', ' ').trim();
    }

    /**
     * Runs each statement line of the file on its own, and returns a file beside it (its name
     * with .log added) that tells each statement's outcome. Error code 0 when all ran, 8 when some
     * failed, 101 with no connection (and no file), 1 when the file could not be read.
     */
    public File upload_and_exec(String file)
    {
        File report=new File(file+".log");
        Connection con=connect();
        if( con==null)
        {
            return null;
        }
        int failures=0;
        try (con; PrintWriter out=new PrintWriter(report, Charset.defaultCharset()))
        {
            for(String line : Files.readAllLines(Paths.get(file), Charset.defaultCharset()))
            {
                String sql=line.trim();
                if( sql.isEmpty())
                {
                    continue;
                }
                try (Statement st=con.createStatement())
                {
                    st.execute(sql);
                    out.println("DONE   "+sql);
                }
                catch (SQLException ex)
                {
                    failures++;
                    out.println("FAILED "+sql+"   "+give_clean(ex.getMessage()));
                }
            }
        }
        catch (IOException | SQLException ex)
        {
            Logger.getLogger(TGAdminLib.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code=1;
            return report;
        }
        log.error_code=failures==0 ? 0 : 8;
        return report;
    }
}
