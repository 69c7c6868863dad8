-- The trueguide schema that tgadminlibrary.TGAdminLib and the enquiry form work on.
-- Load it once into the trueguide database (README.md says how); loading it again changes nothing.
create schema if not exists trueguide;

-- Every column takes the text the form writes: "NA", '0', yyyy-MM-dd dates, or a sheet's cell.
create table if not exists trueguide.tenquirytbl
(
    enquiryid integer generated always as identity primary key,
    instid text, classid text, batchid text, studname text, admissionclass text, academicyear text,
    dob text, gender text, fname text, fmobno text, fdesignation text, foccu text, fqualification text,
    mname text, mmobno text, mdesignation text, moccu text, mqualification text,
    city text, area text, street text, landmark text, houseno text, prevschool text, clspassed text,
    howadmps text, status text, enquirydate text, newspapername text, referername text, classname text,
    percentage text
);

create table if not exists trueguide.sdisttbl
(
    distid integer generated always as identity primary key,
    distname text not null,
    statename text not null
);

create table if not exists trueguide.tcitytbl
(
    cityid integer generated always as identity primary key,
    distid integer not null references trueguide.sdisttbl,
    cityname text not null
);

create table if not exists trueguide.tareatbl
(
    areaid integer generated always as identity primary key,
    cityid integer not null references trueguide.tcitytbl,
    areaname text not null
);

create table if not exists trueguide.tstreettbl
(
    streetid integer generated always as identity primary key,
    areaid integer not null references trueguide.tareatbl,
    streetname text not null
);

create table if not exists trueguide.tlandmarktbl
(
    landmarkid integer generated always as identity primary key,
    streetid integer not null references trueguide.tstreettbl,
    landmarkname text not null
);

create table if not exists trueguide.tprevschooltbl
(
    prevschid integer generated always as identity primary key,
    prevschname text not null
);

create table if not exists trueguide.tnewspapertbl
(
    newspaperid integer generated always as identity primary key,
    newspapername text not null
);

create table if not exists trueguide.toccupationtbl
(
    occupid integer generated always as identity primary key,
    occupation text not null
);
