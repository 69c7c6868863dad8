package tgadminlibrary;

/**
 * The outcome of the last call to TGAdminLib. error_code: 0 done, 2 no rows, 8 some statements of
 * an upload failed, 101 no connection to the database, 1 a statement failed.
 */
public class TGAdminLog
{
    public int error_code=0;

    public void println(String line)
    {
        System.out.println(line);
    }
}
