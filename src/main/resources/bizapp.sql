create table if not exists t_bizapp (id varchar primary key, name varchar, isv varchar, cloudid varchar, masterid varchar);
