package miderex;

import tgadminlibrary.TGAdminLib;

/**
 * Holds the program's one data library, which every screen takes as New_Login_MideRex.admin.
 * The login screen itself is not part of this program.
 */
public class New_Login_MideRex
{
    public static TGAdminLib admin=new TGAdminLib();
}
